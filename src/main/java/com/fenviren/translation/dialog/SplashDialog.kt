/*
 * A bottom-anchored consent dialog that cannot be cancelled and must be closed through its
 * buttons. initView builds the notice text with two clickable spans, and each span opens WebUrlAct
 * with a page address and a title. Agree calls onClickOk and leaves the dialog open. Disagree
 * calls onClickCancel and then dismisses. The click lambdas read btnListener when tapped, so
 * setOnBtnClickListener works at any point before a tap.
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
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.fenviren.translation.R
import com.fenviren.translation.act.WebUrlAct
import com.fenviren.translation.base.BaseDialog
import com.fenviren.translation.util.GeneralUtil

class SplashDialog(context: Context) : BaseDialog(context) {

    private var btnListener: onKeyListener? = null
    private var okBtn: Button? = null
    private var cancle: TextView? = null

    override fun initStyle() {
        val dialogWindow = window
        dialogWindow?.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow?.attributes
        lp?.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f))
        lp?.height = (GeneralUtil.getScreentPointOfApp() * 490).toInt()
        // Back presses and outside touches cannot close the dialog, so the user has to answer it
        // with one of the two buttons.
        setCancelable(false)
    }

    override fun initView() {

        okBtn = findViewById(R.id.btn_agree)
        cancle = findViewById(R.id.btn_diagree)
        findViewById<TextView>(R.id.tvContentRule).let {
            val appName = context.resources.getString(R.string.app_name)
            val str = SpannableString("感谢您使用${appName}！\n\n我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请您认真阅读《用户协议》和《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。\n" +
                    "若选择不同意，将无法使用我们的产品和服务。")

            val clickSpan1: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // WebUrlAct receives the page under the "WEB_URL" key and its heading under
                    // the "TITLE_TEXT" key.
                    val i = Intent(context, WebUrlAct::class.java)
                    i.putExtra("WEB_URL", "https://agreements.example/file/agreement/用户协议.html")
                    i.putExtra("TITLE_TEXT", "用户协议")
                    context.startActivity(i)
                }
                override fun updateDrawState(ds: TextPaint) {
                    // super keeps the default link styling, such as the underline, and only the
                    // color is replaced.
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.dialog_title)
                }
            }

            val clickSpan2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val i = Intent(context, WebUrlAct::class.java)
                    i.putExtra("WEB_URL", "https://agreements.example/file/agreement/隐私政策.html")
                    i.putExtra("TITLE_TEXT", "隐私政策")
                    context.startActivity(i)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.dialog_title)
                }
            }

            // The offsets count characters in the notice. "感谢您使用", the app name and "！\n\n" come
            // first, followed by 49 more characters, so "《用户协议》" starts at 57 + name length and
            // spans 6 characters. "和" follows, then "《隐私政策》" at 64..70. For example, a 4-character
            // name gives 61..67 and 68..74. Any change to the sentence before or inside these
            // titles means recounting these numbers.
            str.setSpan(clickSpan1, 57 + appName.length, 63 + appName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setSpan(clickSpan2, 64 + appName.length, 70 + appName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // append adds the spanned string after any text the view already holds rather than
            // replacing it.
            it.append(str)
            it.setHintTextColor(ContextCompat.getColor(context, R.color.text_color))
            // Without LinkMovementMethod the spans would still be colored but would not respond to
            // taps.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        // Agreeing does not dismiss the dialog here, so closing it after onClickOk is up to the
        // listener.
        okBtn?.setOnClickListener {
            btnListener?.onClickOk()
        }
        cancle?.setOnClickListener {
            btnListener?.onClickCancel()
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_splash

    fun setOnBtnClickListener(btnListener: onKeyListener) {
        this.btnListener = btnListener
    }

    interface onKeyListener {
        fun onClickCancel()
        fun onClickOk()
    }
}
