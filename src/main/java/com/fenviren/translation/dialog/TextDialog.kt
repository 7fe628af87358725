/*
 * A centred confirm dialog that is shown again and again with new text. showTextDialog replaces
 * the listener, shows the dialog and only then fills in the content and button labels. Each button
 * calls the current listener first and then dismisses.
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
 * 通用确认弹窗，可重复使用：每次 showTextDialog 换上新的内容、按钮文字和监听
 */
class TextDialog(context: Context) : BaseDialog(context) {

    private var btnListener: onTextDialogBtnListener? = null

    override fun getLayoutId(): Int = R.layout.text_dialog

    override fun initStyle() {
        val dialogWindow = window
        dialogWindow?.setGravity(Gravity.CENTER)
        val lp = dialogWindow?.attributes
        // Same sizing as the login prompt: the screen width less 72dp.
        lp?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f)
        setCancelable(true)
    }

    override fun initView() {
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // The listener runs while the dialog is still showing, and dismiss follows even when
            // no listener was set.
            btnListener?.onClickOk()
            dismiss()
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            btnListener?.onClickCancel()
            dismiss()
        }
    }

    fun showTextDialog(content: String, listener: onTextDialogBtnListener) {
        showTextDialog(content, "确定", "取消", listener)
    }

    fun showTextDialog(content: String, okText: String, cancelText: String, listener: onTextDialogBtnListener) {
        // Each call replaces the previous listener, so only the latest caller hears the clicks.
        btnListener = listener
        // show() creates the views on first use, so the texts are set after it
        show()
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<TextView>(R.id.tv_confirm).text = okText
        findViewById<TextView>(R.id.tv_cancel).text = cancelText
    }

    interface onTextDialogBtnListener {
        fun onClickOk()
        fun onClickCancel()
    }
}
