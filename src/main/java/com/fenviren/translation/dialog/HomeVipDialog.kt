/*
 * Centered, cancelable promo dialog: the close button dismisses it, and the open-VIP view launches
 * VipAct from the dialog's context while leaving the dialog showing.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View

import com.fenviren.translation.R
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.base.BaseDialog

class HomeVipDialog(context: Context) : BaseDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_home_vip_coupon

    override fun initStyle() {
        window?.apply {
            setGravity(Gravity.CENTER)
        }
        // Only back-press cancelling is enabled here; touch-outside cancelling is not set by this
        // class.
        setCancelable(true)
    }



    override fun initView() {
        findViewById<View>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.viewOpenVip).setOnClickListener {
            context.startActivity(Intent(context,VipAct::class.java))
        }

    }

}
