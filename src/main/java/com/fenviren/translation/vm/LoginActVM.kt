/*
 * Backs the phone login and bind-phone screens. The layout binds the form fields, the methods call
 * the server through request, and success flips loginState or bindState for the screen to act on.
 * Every failure only toasts the error message.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.ext.request
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.GeneralUtil

/**
 * 短信验证码登录 / 绑定手机号
 */
class LoginActVM : BaseViewModel() {

    val phoneNumber = ObservableField<String>()
    val code = ObservableField<String>()
    val privateChecked = ObservableField<Boolean>(false)

    // "getCode" starts the SMS request and the countdown on the screen
    val codeState = ObservableField<String?>()
    val loginState = ObservableField<Boolean>()
    val bindState = ObservableField<Boolean>()

    fun getPhoneCode() {
        // No loading dialog, and a successful send changes no state here.
        request({ apiService.getPhoneCode("${phoneNumber.get()}".trim()) }, {}, {
            toastShort(it.errorMsg)
        })
    }

    fun bindPhone(phone: String, code: String) {
        request({ apiService.bindPhone(phone.trim(), code.trim()) }, {
            bindState.set(true)
        }, {
            toastShort(it.errorMsg)
        }, true)
    }

    fun login() {
        val map = mapOf("phone" to "${phoneNumber.get()}".trim(), "code" to "${code.get()}".trim())
        request({ apiService.goLogin(map) }, {
            // Runs before loginState is set, so whatever it records is in place when the screen
            // reacts.
            GeneralUtil.loginSuccess(it, "phone")
            loginState.set(true)
        }, {
            toastShort(it.errorMsg)
        }, true)
    }
}
