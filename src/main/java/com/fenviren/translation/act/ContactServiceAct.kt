/*
 * Customer-service contact screen: it binds its view model to the layout's vm variable and, once
 * its views exist, calls getContact so the view model can load what the layout shows.
 */
package com.fenviren.translation.act

import android.view.View
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActServiceBinding
import com.fenviren.translation.vm.ContactActVM

/**
 * 联系客服：QQ 和电话来自 api/config/contact
 */
class ContactServiceAct : BaseVMActivity<ContactActVM, ActServiceBinding>() {

    override fun initLayoutResId() = R.layout.act_service

    override fun bindVBM(viewBinding: ActServiceBinding, viewMode: ContactActVM) {
        // The layout reads the contact details through vm, so without this binding they never
        // appear.
        viewBinding.vm = viewMode
    }

    override fun initSelfConfig() {
        setTitleText("联系客服")
        setStateBarColor(true, R.color.white)
    }

    override fun initSelfViews() {
        selfVM.getContact()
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
