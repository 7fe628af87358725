/*
 * Membership-centre screen that hosts a VipFM fragment. For non-members it turns the back key into
 * a purchase prompt. backDialog is created in initSelfConfig, given callbacks in initSelfListener
 * and cancelled in onDestroy, so it must exist before the other two run. Confirming the dialog
 * clicks the chosen payment view in the fragment and then its buy view.
 */
package com.fenviren.translation.act

import android.text.TextUtils
import android.view.View
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActVipBinding
import com.fenviren.translation.dialog.VIPBackTipDialog
import com.fenviren.translation.fm.VipFM
import com.fenviren.translation.vm.VipActVM

/**
 * 会员中心
 */
class VipAct : BaseVMActivity<VipActVM, ActVipBinding>() {

    /**
     * Null until initSelfViews finds the fragment; later uses go through safe calls.
     */
    var fmVp: VipFM? = null

    override fun initLayoutResId(): Int {
        return R.layout.act_vip
    }

    override fun bindVBM(viewBinding: ActVipBinding, viewMode: VipActVM) {
    }

    override fun initSelfConfig() {
        titleBar.setTitleText("会员中心")
        setStateBarColor(true, R.color.white)
        backDialog = VIPBackTipDialog(this)
    }

    /**
     * Reading this before initSelfConfig assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var backDialog: VIPBackTipDialog

    override fun initSelfViews() {
        // The cast is non-nullable, so this throws if R.id.fmVip does not hold a VipFM.
        fmVp = (supportFragmentManager.findFragmentById(R.id.fmVip) as VipFM)
        fmVp?.setTopGone()
        fmVp?.selfVM?.groupUserInfoTopShow?.set(false)
    }

    override fun initSelfListener() {
        backDialog.setBtnClickListener(object : VIPBackTipDialog.BtnClickListener {
            override fun onOKClick(payType: String) {
                // Any payType other than "wx" selects the Alipay view.
                if (TextUtils.equals(payType, "wx")) {
                    fmVp?.normalClick(fmVp?.selfVB?.viewWeChatPay)
                } else {
                    fmVp?.normalClick(fmVp?.selfVB?.viewAliPay)
                }
                fmVp?.selfVB?.viewBuyClick?.callOnClick()
            }

            override fun onDisClick() {
                // Passes result code 206 back to the launching activity before closing.
                setResult(206)
                finish()
            }
        })
    }

    /**
     * 结束任务
     */
    override fun onDestroy() {
        super.onDestroy()
        backDialog.cancelTask()
    }

    /**
     * 是否显示回退弹框
     */
    override fun onBackPressed() {
        if (!App.isVip()) {
            // The dialog is shown whenever this is not -1. A null fmVp also counts, because null
            // != -1 is true.
            if (fmVp?.onTypeItemClick(2) != -1) {
                backDialog.show()
                // WeChat Pay is preselected every time the dialog opens.
                fmVp?.normalClick(fmVp?.selfVB?.viewWeChatPay)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun normalClick(view: View?) {
    }

    override fun singeClick(view: View?) {
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {
    }
}
