/*
 * Settings view model. Logout and account cancellation call the server and, only when it answers
 * success, clear the local login through clearLogin; a failure just toasts.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseActivity
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.ext.request
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.SPUtil

class SettingActVM : BaseViewModel() {

    // true once the stored login has been cleared
    val loginOutState = ObservableField<Boolean>()

    //退出登录
    fun loginOut() {
        request({ apiService.unRegist() }, { clearLogin() }, { toastShort(it.errorMsg) }, true)
    }

    //注销账号
    fun cancelUser() {
        request({ apiService.cancelUser() }, { clearLogin() }, { toastShort(it.errorMsg) }, true)
    }

    private fun clearLogin() {
        // An empty token is one that BaseInterceptor leaves out of requests.
        SPUtil.putToken("")
        SPUtil.removeLoginInfoBean()
        App.isLogin = false
        App.isVip = false
        App.myActInfo = null
        GeneralUtil.onUMengAccountSignOut()
        postMessageEvent(BaseMessageEvent(BaseActivity.LOGIN_OUT))
        // Set last, after the stored login, the App flags and the logout event are all updated.
        loginOutState.set(true)
    }
}
