/*
 * A centered, cancelable dialog that is 72dp narrower than the screen, with a close icon and an
 * open-VIP view. Tapping the open-VIP view starts VipAct directly and leaves the dialog showing.
 * No text or state is configurable from outside.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.fenviren.translation.R
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.base.BaseDialog

class Time60sDialog(context: Context) : BaseDialog(context) {

    /**
     * lazy postpones findViewById until the first access in initView instead of running it when
     * the dialog is constructed.
     */
    private val dismissView by lazy {
        findViewById<View>(R.id.iv_dismiss)
    }

    private val jiechuxianzhi by lazy {
        findViewById<View>(R.id.viewOpenVip)
    }


    override fun initStyle() {
        val dialogWindow = window
        dialogWindow?.setGravity(Gravity.CENTER)
        val lp = dialogWindow?.attributes
        lp?.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f))
        setCancelable(true)
    }

    override fun initView() {
        dismissView.setOnClickListener {
            dismiss()
        }

        // The dialog is not dismissed here, so it stays open behind VipAct.
        jiechuxianzhi.setOnClickListener {
            context.startActivity(Intent(context,VipAct::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_time60

}
