/*
 * A static help screen with a white status bar and the title "如何获取链接"; all of its content comes
 * from its layout, and it sets no listeners and handles no clicks.
 */
package com.fenviren.translation.act

import android.view.View
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActHowGetUrlBinding
import com.fenviren.translation.vm.NoViewModel

class HowGetUrlAct : BaseVMActivity<NoViewModel, ActHowGetUrlBinding>() {

    override fun onSelfMessageEvent(event: BaseMessageEvent) {}
    override fun initSelfConfig() {
        setStateBarColor(true, color = R.color.white)
        titleBar.setTitleText("如何获取链接")
    }

    override fun initLayoutResId() = R.layout.act_how_get_url

    override fun initSelfViews() {}


    override fun initSelfListener() {}

    override fun singeClick(v: View?) {

    }

    override fun normalClick(v: View?) {}
    /**
     * Left empty, so the layout is never given the NoViewModel instance.
     */
    override fun bindVBM(viewBinding: ActHowGetUrlBinding, viewModel: NoViewModel) {
        
    }


}
