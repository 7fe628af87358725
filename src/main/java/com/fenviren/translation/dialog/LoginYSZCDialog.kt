/*
 * Asks the user to accept the user agreement and privacy policy when they try to log in without
 * ticking the box. initView links both titles in the prompt and wires the agree and disagree
 * buttons. Each button dismisses the dialog before telling the listener set through
 * setOnYSListener; with no listener set, the buttons only close it. linkAgreements is static, so
 * any TextView can get the same two links.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.fenviren.translation.R
import com.fenviren.translation.act.WebUrlAct
import com.fenviren.translation.base.BaseDialog

/**
 * 登录隐私政策：登录前未勾选协议时询问用户是否同意
 */
class LoginYSZCDialog(context: Context) : BaseDialog(context) {

    private var ysListener: onYSListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_login_tip

    override fun initStyle() {
        val dialogWindow = window
        dialogWindow?.setGravity(Gravity.CENTER)
        val lp = dialogWindow?.attributes
        // Width is the screen width less 72dp, 36dp per side: on a 1080px screen at density 3 that
        // is 1080 − 216 = 864px.
        lp?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f)
        // Cancelling by back skips both button handlers, so the listener hears neither answer.
        setCancelable(true)
    }

    override fun initView() {
        linkAgreements(findViewById(R.id.tvContentRule), "请阅读并同意《用户协议》和《隐私政策》")
        findViewById<View>(R.id.btn_agree).setOnClickListener {
            // Dismissed first, so a listener that opens another screen or dialog finds this one
            // already closed.
            dismiss()
            ysListener?.onAgree()
        }
        findViewById<View>(R.id.btn_disagree).setOnClickListener {
            dismiss()
            ysListener?.onDisAgree()
        }
    }

    fun setOnYSListener(listener: onYSListener) {
        ysListener = listener
    }

    interface onYSListener {
        fun onAgree()
        fun onDisAgree()
    }

    companion object {
        /**
         * Shows text in the TextView with 《用户协议》 and 《隐私政策》 as links to the agreement pages.
         */
        fun linkAgreements(textView: TextView, text: String) {
            val spannable = SpannableString(text)
            listOf(
                "用户协议" to "https://docs.example/file/agreement/用户协议.html",
                "隐私政策" to "https://docs.example/file/agreement/隐私政策.html"
            ).forEach { (title, url) ->
                val start = text.indexOf("《$title》")
                if (start < 0) return@forEach
                // The span runs from the opening 《 to just past the closing 》. In the default text
                // 《用户协议》 starts at 6, so the span covers 6 up to 6 + 4 + 2 = 12.
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        widget.context.startActivity(
                            Intent(widget.context, WebUrlAct::class.java)
                                .putExtra("TITLE_TEXT", title)
                                .putExtra("WEB_URL", url)
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(textView.context, R.color.appTheme)
                        ds.isUnderlineText = false
                    }
                }, start, start + title.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Without LinkMovementMethod the TextView would not pass touches on to the
            // ClickableSpans.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = spannable
        }
    }
}
