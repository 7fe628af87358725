/*
 * A centered, cancelable notice that shows contentShow and offers a recharge view. Tapping
 * recharge starts DataPackageBuyAct and leaves the dialog open. The close icon dismisses it. All
 * three views are looked up lazily on first use in initView.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.fenviren.translation.R
import com.fenviren.translation.act.DataPackageBuyAct
import com.fenviren.translation.base.BaseDialog
import com.fenviren.translation.util.GeneralUtil

class TipDialog(context: Context) : BaseDialog(context) {

    private val tvContent by lazy {
        findViewById<TextView>(R.id.tv_content)
    }

    private val dismissView by lazy {
        findViewById<View>(R.id.iv_dismiss)
    }

    private val chongzhi by lazy {
        findViewById<View>(R.id.tvChongzhi)
    }
    /**
     * This is read once in initView, so it has to be set before that runs. A null value leaves the
     * text view empty.
     */
    var contentShow: String? = "实时翻译时长还剩余5分钟，请立即充值"

    override fun initStyle() {
        val dialogWindow = window
        dialogWindow?.setGravity(Gravity.CENTER)
        val lp = dialogWindow?.attributes
        // The GeneralUtil factor times 72 is subtracted from the screen width, and the whole
        // difference is then truncated to whole pixels.
        lp?.width = (ScreenUtils.getScreenWidth() - GeneralUtil.getScreentPointOfApp() * 72).toInt()
        setCancelable(true)
    }

    override fun initView() {
        tvContent.text = contentShow
        dismissView.setOnClickListener {
            dismiss()
        }

        chongzhi.setOnClickListener {
            // The dialog stays open behind DataPackageBuyAct, and only the close icon or
            // cancelling closes it.
            context.startActivity(Intent(context,DataPackageBuyAct::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_tip

}
