/*
 * Binds a phone number to the account through a verification-code flow: the user asks for an SMS
 * code, enters it, and must accept the user agreement and privacy policy before binding.
 * getphoneCode validates the number and sets codeState to "getCode"; the codeState observer then
 * requests the code and starts a 60-second countdown that locks the button. startLogin validates
 * the input and either opens the privacy dialog or calls bindPhone. A true bindState stores the
 * number on App.myActInfo, opens Text2AudioAct and closes this screen, and onDestroy cancels and
 * drops the countdown timer.
 */
package com.fenviren.translation.act

import android.content.Intent
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActLoginBindBinding
import com.fenviren.translation.dialog.LoginYSZCDialog
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.util.Tos
import com.fenviren.translation.vm.LoginActVM

class BindAct : BaseVMActivity<LoginActVM, ActLoginBindBinding>() {

    /**
     * Created in initSelfConfig; as a lateinit it must exist before initSelfListener registers its
     * agree/disagree listener, or that access throws.
     */
    lateinit var mLoginYSZCDialog: LoginYSZCDialog
    /**
     * Overwritten in initSelfConfig from the LOGIN_ACT_TYPE extra, keeping 2 when the extra is
     * absent.
     */
    var mCurrentShowState: Int = 2

    override fun initLayoutResId() = R.layout.act_login_bind

    override fun bindVBM(viewBinding: ActLoginBindBinding, viewMode: LoginActVM) {
        viewBinding.vm = viewMode
    }

    override fun initSelfViews() {
        setAllowTextSp()
    }

    /**
     * 设置同意勾选内容颜色
     */
    fun setAllowTextSp() {
        val tip = "已阅读并同意《用户协议》和《隐私政策》"
        val spannable = SpannableString(tip)
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        selfVB.textView31.movementMethod = LinkMovementMethod.getInstance()
        // Span offsets index the tip string: characters 6 to 12 (end exclusive) cover the first
        // bracketed title 《用户协议》, and 13 to the end covers 《隐私政策》, leaving the 和 at index 12
        // plain. Changing the text means recomputing both ranges.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val agreementUrl =
                    "https://docs.example/file/agreement/用户协议.html"
                startActivity(
                    Intent(this@BindAct, WebUrlAct::class.java)
                        .putExtra("TITLE_TEXT", "用户协议")
                        .putExtra("WEB_URL", agreementUrl)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Each span paints its text in the theme colour with no underline, overriding the
                // default link look applied by super.
                ds.color = this@BindAct.getColor(R.color.appTheme)
                ds.isUnderlineText = false
            }
        }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val agreementUrl =
                    "https://docs.example/file/agreement/隐私政策.html"
                startActivity(
                    Intent(this@BindAct, WebUrlAct::class.java)
                        .putExtra("TITLE_TEXT", "隐私政策")
                        .putExtra("WEB_URL", agreementUrl)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = this@BindAct.getColor(R.color.appTheme)
                ds.isUnderlineText = false
            }
        }, 13, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        selfVB.textView31.text = spannable
    }

    /**
     * Counts down 60 seconds in one-second ticks; each tick shows the whole seconds left by
     * integer division (59,400 ms remaining shows "59s") and keeps the code button greyed out and
     * disabled.
     */
    var mCountDownTimer: CountDownTimer? = object : CountDownTimer(60 * 1000, 1 * 1000) {
        override fun onTick(l: Long) {
            selfVB.tvGetcode.text = "${l / 1000}s"
            selfVB.tvGetcode.setTextColor(this@BindAct.getColor(R.color.color_b8b8b8))
            selfVB.tvGetcode.isEnabled = false
        }

        override fun onFinish() {
            selfVB.tvGetcode.text = "获取验证码"
            selfVB.tvGetcode.isEnabled = true
            selfVB.tvGetcode.setTextColor(this@BindAct.getColor(R.color.appTheme))
            // Clearing codeState puts it back to idle, so the next request sets "getCode" starting
            // from null again.
            selfVM.codeState.set(null)
        }
    }

    override fun initSelfListener() {
        setViewClicks(this, selfVB.tvGetcode, selfVB.btnLogin)
        // The SMS request and the countdown start here, in the codeState observer, rather than in
        // the click handler, so they run only after getphoneCode has passed its checks and set
        // "getCode".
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

        selfVM.bindState.observe {
            if (it) {
                // ?.apply skips the update when App.myActInfo is null; navigation to Text2AudioAct
                // still happens.
                App.myActInfo?.apply {
                    mobile = "${selfVM.phoneNumber.get()}"
                }

                startActivity(Text2AudioAct::class.java)
                finish()
            }
        }

        mLoginYSZCDialog.setOnYSListener(object : LoginYSZCDialog.onYSListener {
            override fun onAgree() {
                // Agreeing in the dialog marks the agreement as accepted and reruns startLogin,
                // which now passes the final check and binds.
                selfVM.privateChecked.set(true)
                startLogin()
            }

            // Declining leaves privateChecked unchanged, so nothing is bound until the user
            // agrees.
            override fun onDisAgree() {
            }

        })
    }

    override fun initSelfConfig() {
        setLaterUnRegisetEventBus(true)
        setStateBarColor(true, R.color.white)
        mLoginYSZCDialog = LoginYSZCDialog(this@BindAct)
        mCurrentShowState = intent.getIntExtra("LOGIN_ACT_TYPE", mCurrentShowState)
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent) {

    }

    /**
     * 点击事件在此类书写
     */
    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.tv_getcode -> {
                getphoneCode()
            }
        }
    }

    /**
     * 开始登录
     */
    fun startLogin(){
        val phone = selfVM.phoneNumber.get()
        val code = selfVM.code.get()
        // The checks run in order: empty phone, empty code, phone format, code length, agreement.
        // Only the first failure is shown.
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

        // The code must be exactly six characters after trimming: " 123456 " passes, "12345"
        // fails.
        if ("${code}".trim().length != 6) {
            Tos.showToastShort("请输入正确的验证码")
            return
        }

        // Without the agreement ticked, the privacy dialog asks first; agreeing there binds.
        if (selfVM.privateChecked.get() != true) {
            mLoginYSZCDialog.show()
            return
        }

        // 绑定手机号
        selfVM.bindPhone(phone ?: "", code ?: "")
    }

    /**
     *  获取短信验证码
     */
    fun getphoneCode(){
        // Same phone checks as startLogin; the actual request happens only through the codeState
        // observer.
        if (TextUtils.isEmpty(selfVM.phoneNumber.get())) {
            Tos.showToastShort("请输入手机号")
            return
        } else if (!RegexUtils.isMobileSimple(selfVM.phoneNumber.get()?.trim())) {
            Tos.showToastShort("请输入正确的手机号")
            return
        }
        selfVM.codeState.set("getCode")
    }

    /**
     * 请尽量将点击操作都放到这个方法此方法,再这里处理
     */
    override fun normalClick(view: View?) {
        when (view?.id) {
            R.id.btn_login -> {
                startLogin()
            }

        }
    }

    /**
     * 隐藏加载动画
     */
    override fun onResume() {
        super.onResume()
        selfVM.loadingChange.dismissDialog.value = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from writing to the views of a destroyed activity;
        // nulling makes any later ?. call on the timer do nothing.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        // Closes this screen on login success as well, separately from the bindState path.
        finish()
    }
}
