/*
 * Shows a centered dialog 52dp narrower than the screen, with a dismiss action, a confirm action
 * and two check boxes that act as a single choice between "wx" and "ali". Both actions notify the
 * optional BtnClickListener and then close the dialog. Confirm passes the currently selected
 * payType string.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseDialog

class VIPBackTipDialog (context: Context) : BaseDialog(context) {
    /**
     * Lazy lookup defers findViewById until initView first uses the view, which is after the
     * layout is set.
     */
    private val dismissView by lazy { findViewById<View>(R.id.viewDismiss) }
    private val openVipView by lazy { findViewById<View>(R.id.viewOpenVip) }

    private var cbWechat: CheckBox? = null

    private var cbAli: CheckBox? = null

    /**
     * Stays "wx" until a box is checked, and unchecking a box never changes it.
     */
    private var payType = "wx"

    fun setBtnClickListener(btnClickListener: BtnClickListener?){
        this.btnClickListener = btnClickListener
    }

    private var btnClickListener: BtnClickListener? = null
    override fun initStyle() {
        val window = window
        if (window != null) {
            // 设置 Dialog 显示的位置
            window.setGravity(Gravity.CENTER)
            // 修改 Dialog 显示的大小
            window.attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(52f)
        }
        // A back press closes the dialog without calling either listener method.
        setCancelable(true)
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_vip_pressback
    }

    override fun initView() {

        dismissView.setOnClickListener {
            btnClickListener?.onDisClick()
            dismiss()
        }

        openVipView.setOnClickListener {
            btnClickListener?.onOKClick(payType)
            dismiss()
        }

        cbWechat = findViewById(R.id.cbWechat)
        cbAli = findViewById(R.id.cbAli)

        // 微信与支付宝只能二选一
        cbWechat?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Unchecking the other box fires its listener with false, which is ignored, so the
                // two listeners do not loop.
                cbAli?.isChecked = false
                payType = "wx"
            }
        }

        cbAli?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cbWechat?.isChecked = false
                payType = "ali"
            }
        }

    }


    fun cancelTask() {}

    interface BtnClickListener {
        fun onDisClick()

        fun onOKClick(payType:String)
    }
}
