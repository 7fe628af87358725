/*
 * A centered, cancelable dialog that asks the user to open VIP. The close icon dismisses it, and
 * the open-VIP view only forwards the tap to openVipClick. The texts are chosen from type inside
 * initView, so type has to be set before that runs.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseDialog

class OpenVipDialog(context: Context) : BaseDialog(context) {

    var openVipClick: OpenVipClick? = null
    var type = 1 // 1:原样显示 2：要求开通vip解除限制 3：试听300字后弹出，要求开通vip会员

    override fun initStyle() {
        val dialogWindow = window
        dialogWindow?.setGravity(Gravity.CENTER)
        setCancelable(true)
    }

    override fun initView() {
        findViewById<View>(R.id.iv_dismiss).setOnClickListener { dismiss() }
        // This does not dismiss the dialog. With no callback set, tapping the view does nothing.
        findViewById<View>(R.id.viewOpenVip).setOnClickListener { openVipClick?.OnOpenVipClick() }

        // Any value other than 2 or 3, including the default 1, leaves the layout's own content
        // and button texts in place.
        when (type) {
            2 -> {
                findViewById<TextView>(R.id.tv_content).text =
                    "下载和保存视频需要开通VIP会员权限，请开通会员解除限制"
                findViewById<TextView>(R.id.tv_confirm).text = "解除限制"
            }
            3 -> {
                findViewById<TextView>(R.id.tv_content).text = "已试听300字，可开通会员继续试听"
                findViewById<TextView>(R.id.tv_confirm).text = "开通会员"
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_open_vip

    interface OpenVipClick{
        fun OnOpenVipClick()
    }

}
