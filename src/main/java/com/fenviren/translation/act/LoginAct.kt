/*
 * Signs the user in with a phone number and a six-digit SMS code taken from view-model fields, or
 * starts WeChat authorization. A code request goes through codeState: getphoneCode checks the
 * number and sets it to getCode, the observer then asks the view model to send the code and starts
 * the countdown, and the timer's finish clears the state. startLogin checks the input and shows
 * the agreement dialog when the box is unticked; agreeing there ticks it and retries. A true
 * loginState closes the screen.
 */
package com.fenviren.translation.act

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActLoginBinding
import com.fenviren.translation.dialog.LoginYSZCDialog
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.util.Tos
import com.fenviren.translation.vm.LoginActVM
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 手机号 + 短信验证码登录，微信登录
 */
class LoginAct : BaseVMActivity<LoginActVM, ActLoginBinding>() {

    /**
     * lateinit: touching it before initSelfConfig creates it throws.
     */
    lateinit var mLoginYSZCDialog: LoginYSZCDialog

    override fun initLayoutResId() = R.layout.act_login

    override fun bindVBM(viewBinding: ActLoginBinding, viewMode: LoginActVM) {
        viewBinding.vm = viewMode
    }

    override fun initSelfConfig() {
        setStateBarColor(true, R.color.white)
        mLoginYSZCDialog = LoginYSZCDialog(this)
    }

    override fun initSelfViews() {
        LoginYSZCDialog.linkAgreements(selfVB.textView31, "已阅读并同意《用户协议》和《隐私政策》")
    }

    // 60 s countdown on the code button, started with the SMS request
    var mCountDownTimer: CountDownTimer? = object : CountDownTimer(60 * 1000, 1 * 1000) {
        override fun onTick(l: Long) {
            // l counts down in milliseconds, e.g. 42000 shows 42s.
            selfVB.tvGetcode.text = "${l / 1000}s"
            // Kept disabled on every tick so a second request cannot start while counting.
            selfVB.tvGetcode.isEnabled = false
        }

        override fun onFinish() {
            selfVB.tvGetcode.text = "获取验证码"
            selfVB.tvGetcode.isEnabled = true
            // Resetting to null lets a later getphoneCode set getCode as a new value.
            selfVM.codeState.set(null)
        }
    }

    override fun initSelfListener() {
        setViewClicks(this, selfVB.tvGetcode, selfVB.btnLogin, selfVB.viewWechatLoginClick)
        // Sending and the countdown start only here, so a code request happens only after
        // getphoneCode's checks pass.
        selfVM.codeState.observe {
            if ("getCode" == it) {
                selfVM.getPhoneCode()
                mCountDownTimer?.start()
            }
        }

        selfVM.loginState.observe {
            if (it) {
                finish()
            }
        }

        // Agreeing checks the box and logs in.
        mLoginYSZCDialog.setOnYSListener(object : LoginYSZCDialog.onYSListener {
            override fun onAgree() {
                selfVM.privateChecked.set(true)
                startLogin()
            }

            override fun onDisAgree() {
            }
        })
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {

    }

    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.tv_getcode -> getphoneCode()
            R.id.view_wechat_login_click -> wechatLogin()
        }
    }

    override fun normalClick(view: View?) {
        when (view?.id) {
            R.id.btn_login -> startLogin()
        }
    }

    fun startLogin() {
        val phone = selfVM.phoneNumber.get()
        val code = selfVM.code.get()
        // Checks run in this order and stop at the first failure: empty phone, empty code, phone
        // format, code length, agreement.
        if (TextUtils.isEmpty(phone)) {
            Tos.showToastShort("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(code)) {
            Tos.showToastShort("请输入验证码")
            return
        }
        if (!RegexUtils.isMobileSimple("${phone}".trim())) {
            Tos.showToastShort("请输入正确的手机号")
            return
        }
        // For example 12345 or 1234567 is rejected; only six characters after trimming pass.
        if ("${code}".trim().length != 6) {
            Tos.showToastShort("请输入正确的验证码")
            return
        }
        // A null privateChecked counts as unticked.
        if (selfVM.privateChecked.get() != true) {
            mLoginYSZCDialog.show()
            return
        }
        // Reached only when every check passed and the agreement box is ticked.
        selfVM.login()
    }

    fun getphoneCode() {
        if (TextUtils.isEmpty(selfVM.phoneNumber.get())) {
            Tos.showToastShort("请输入手机号")
            return
        } else if (!RegexUtils.isMobileSimple(selfVM.phoneNumber.get()?.trim())) {
            Tos.showToastShort("请输入正确的手机号")
            return
        }
        selfVM.codeState.set("getCode")
    }

    fun wechatLogin() {
        val api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        // Without the WeChat app installed nothing is sent and a toast says why.
        if (!api.isWXAppInstalled) {
            Tos.showToastShort(getString(R.string.wechat_not_install))
            return
        }
        api.registerApp("WX_APP_ID_PLACEHOLDER")
        // scope snsapi_userinfo asks for the user's profile, and state login is returned with the
        // answer.
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks, which would otherwise write to the views of a destroyed
        // screen.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }
}
