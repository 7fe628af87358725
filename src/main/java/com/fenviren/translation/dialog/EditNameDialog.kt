/*
 * Shows a centered dialog where the user edits a file name, seeded from showText, and passes the
 * result to confirmListener. Confirm rejects any name that contains a space with a toast and keeps
 * the dialog open; otherwise it calls onConfirm and dismisses. Cancel only dismisses.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseDialog
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.GeneralUtil

/**
 * 修改文件名称
 */
class EditNameDialog(context: Context):BaseDialog(context),View.OnClickListener {
    var confirmListener: BtnConfirmClick? = null
    lateinit var etContent: EditText
    /**
     * Copied into the field each time the dialog is shown.
     */
    var showText: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.dialog_edit_name
    }

    override fun initStyle() {
        val dialogWindow = this.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER)
            val lp = dialogWindow.attributes
            // Leaves a margin of 40 units scaled by the screen factor; with factor 3 on a
            // 1080-pixel screen, the dialog is 960 pixels wide.
            val width = ScreenUtils.getScreenWidth() - 40 * GeneralUtil.getScreentPointOfApp()
            lp.width = width.toInt()
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        etContent = findViewById<EditText>(R.id.et_content)
        etContent.setText(showText)
        etContent.requestFocus()
    }

    override fun show() {
        super.show()
        etContent.setText(showText)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_cancel->dismiss()
            R.id.tv_confirm->{
                // Only the plain space character is checked; tabs or other whitespace reach
                // onConfirm, and an empty name is accepted.
                if(etContent.text.toString().contains(" ")){
                    toastShort("文件名不能包含空格")
                } else {
                    confirmListener?.onConfirm(etContent.text.toString())
                    dismiss()
                }
            }
            else->{}
        }
    }

    interface BtnConfirmClick {
        fun onConfirm(text: String)
    }
}
