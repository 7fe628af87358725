/*
 * Shows the given clipboard text in a cancelable dialog that is centered and 40dp narrower than
 * the screen. Confirming passes that same text to pastListener and then closes the dialog.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseDialog

/**
 * 剪切板弹框
 */
class ShearPlateDialog(context: Context) : BaseDialog(context) {
    var pastListener: PastListener? = null
    /**
     * This is copied into the view only once, in initView, so setting it later does not change
     * what is shown.
     */
    var pastInfo = ""
    var url = ""

    override fun initStyle() {
        val dialogWindow = window
        dialogWindow?.setGravity(Gravity.CENTER)
        val lp = dialogWindow?.attributes
        lp?.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f))
        setCancelable(true)
    }

    override fun initView() {
        // 显示剪切板内容
        findViewById<TextView>(R.id.tvContentPast).text = pastInfo
        findViewById<View>(R.id.iv_dismiss).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // The listener runs before dismiss. If no listener is set, confirming just closes the
            // dialog.
            pastListener?.infoPast(pastInfo)
            dismiss()
        }

    }

    override fun getLayoutId(): Int = R.layout.dialog_share_plate

    interface PastListener{
        fun infoPast(info:String)
    }

}
