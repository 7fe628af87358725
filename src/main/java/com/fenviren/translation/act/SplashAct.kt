/*
 * First screen, drawn full-screen with the title bar and status-bar spacer hidden. When the
 * privacy state is already stored as accepted it calls getBdConfig at once; otherwise a dialog
 * asks first, accepting stores the state so the dialog is skipped next time, and declining closes
 * this screen. Any bdConfigDone emission opens MainActivity and closes this screen.
 */
package com.fenviren.translation.act

import android.view.View
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActivitySplashBinding
import com.fenviren.translation.dialog.SplashDialog
import com.fenviren.translation.ext.observe
import com.fenviren.translation.util.SPUtil
import com.fenviren.translation.vm.SplashActVM

/**
 * 启动页：首次启动先征得隐私政策同意，然后加载百度配置并进入首页
 */
class SplashAct : BaseVMActivity<SplashActVM, ActivitySplashBinding>() {

    override fun initLayoutResId() = R.layout.activity_splash

    override fun bindVBM(viewBinding: ActivitySplashBinding, viewMode: SplashActVM) {
    }

    override fun initSelfConfig() {
        hideTitleBarAndStateBar(true)
    }

    override fun initSelfViews() {
    }

    override fun initSelfListener() {
        // The request must finish before this screen (and its view model) goes away.
        selfVM.bdConfigDone.observe {
            startActivity(MainActivity::class.java)
            finish()
        }
        // The observer above is set up before either path starts the request, so a quick answer is
        // not missed.
        if (SPUtil.getAPPPrivacyState()) {
            selfVM.getBdConfig()
        } else {
            SplashDialog(this).apply {
                setOnBtnClickListener(object : SplashDialog.onKeyListener {
                    override fun onClickOk() {
                        SPUtil.putAPPPrivacyState(true)
                        // The dialog closes before the request starts; the screen itself stays
                        // until bdConfigDone.
                        dismiss()
                        selfVM.getBdConfig()
                    }

                    override fun onClickCancel() {
                        finish()
                    }
                })
            }.show()
        }
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {

    }

    override fun singeClick(view: View?) {

    }

    override fun normalClick(view: View?) {

    }
}
