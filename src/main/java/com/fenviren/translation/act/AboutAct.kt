/*
 * About screen: it binds its view model to the layout's vm variable, sets a white status bar with
 * dark icons, and calls versionTx on the view model once its views are set up.
 */
package com.fenviren.translation.act

import android.view.View
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActAboutBinding
import com.fenviren.translation.vm.AboutActVM

/**
 * 关于我们：显示版本号
 */
class AboutAct : BaseVMActivity<AboutActVM, ActAboutBinding>() {

    override fun initLayoutResId() = R.layout.act_about

    override fun bindVBM(viewBinding: ActAboutBinding, viewMode: AboutActVM) {
        // Without this the layout's vm expressions have no object to read, and nothing they bind
        // appears.
        viewBinding.vm = viewMode
    }

    override fun initSelfConfig() {
        setTitleText("关于我们")
        setStateBarColor(true, R.color.white)
    }

    override fun initSelfViews() {
        selfVM.versionTx()
    }

    override fun initSelfListener() {
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {

    }

    override fun singeClick(view: View?) {

    }

    override fun normalClick(view: View?) {

    }
}
