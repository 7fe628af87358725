/*
 * Shows one saved real-time translation result from the file library and lets the user play,
 * export, copy, re-check and rename it. The item is loaded through the view model using the
 * LIB_ITEM_ID intent extra. The view model's observable fields drive the screen: title sets the
 * title bar, audioFilePath prepares the embedded audio player, and progressDialogShow toggles the
 * loading dialog. Every click first requires login, and most actions also require VIP, otherwise
 * VipAct opens. Renaming writes the new name into the current library item, saves it and posts a
 * REFRESH_FILE_LIB event.
 */
package com.fenviren.translation.act

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.core.bdtts.AutoHandleTextListener
import com.fenviren.translation.databinding.ActRealTransLibBinding
import com.fenviren.translation.dialog.EditNameDialog
import com.fenviren.translation.dialog.ExportDialog
import com.fenviren.translation.dialog.LoadingProgressDialog
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.vm.RealTransResultLibActVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RealTransResultLibAct :
    BaseVMActivity<RealTransResultLibActVM, ActRealTransLibBinding>() {
    override fun initLayoutResId(): Int {
        return R.layout.act_real_trans_lib
    }

    override fun initSelfConfig() {
        titleBar.setRightImageRes(R.mipmap.more_edit)
        setStateBarColor(true, R.color.colorPrimary)
        // autoSpeak is a property initialiser, so it already exists when it is registered here and
        // can follow the activity's lifecycle.
        lifecycle.addObserver(autoSpeak)
        // VIP users start with the flag at 1; everyone else keeps the -1 default.
        if (App.isVip()) {
            isCurrentVipStateChange = 1
        }
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent) {
    }

    override fun initSelfViews() {
        lifecycle.addObserver(selfVB.egAudioPlayer)
        // Both dialogs are lateinit and must be created here before initSelfListener wires them,
        // since reading a lateinit property before assignment throws.
        progressDialog = LoadingProgressDialog(this)
        editNameDialog = EditNameDialog(this)

        if (App.isVip()) {
            // Only VIP users get the VIP prompt group hidden; for others the view model's value
            // stands.
            selfVM.needVipGroupShow.set(false)
        }
    }

    override fun initSelfListener() {
        setViewClicks(
            this,
            selfVB.ivPlayIcon,
            selfVB.ivExport,
            selfVB.ivCopy,
            selfVB.tvCheckResult
        )
        observe(selfVM.title) {
            // Title updates are applied on the main dispatcher, and the soft keyboard is hidden
            // after each one.
            GlobalScope.launch(Dispatchers.Main) {

                val currentItem = selfVM.currentLibItem.get()
                // Items whose typeOfFuncName equals this fixed literal show the bare title; all
                // others get the file type appended, e.g. title report with type txt shows
                // report.txt.
                if ("翻译示例" == currentItem?.typeOfFuncName) {
                    titleBar.titleText = it
                } else {
                    titleBar.titleText =
                        it + "." + selfVM.fileType.get()
                }
                KeyboardUtils.hideSoftInput(this@RealTransResultLibAct)
            }
        }
        observe(selfVM.audioFilePath) {
            if (it.isNotEmptyOrNull()) {
                selfVB.egAudioPlayer.initMediaPlayer(it)
            }
        }

        observe(selfVM.progressDialogShow) {
            if (it) progressDialog.showDefault() else progressDialog.dismiss()
        }
        editNameDialog.confirmListener = object : EditNameDialog.BtnConfirmClick {
            override fun onConfirm(newName: String) {
                val newTitle = newName + "." + selfVM.fileType.get()
                titleBar.titleText = newTitle

                val currentItem = selfVM.currentLibItem.get()
                // A null current item skips the rename, but the save and the refresh event still
                // run.
                currentItem?.fileName = newTitle

                selfVM.saveOrUpdateResult()
                postMessageEvent(
                    BaseMessageEvent(
                        "REFRESH_FILE_LIB",
                        true
                    )
                )
            }

        }

        // The title bar's right icon is routed into singeClick as rl_right_btn_click, which opens
        // the rename dialog.
        titleBar.setRightClickListener(this)
        // Loading happens after all observers above are registered, so the loaded title, audio
        // path and progress state reach them.
        selfVM.findLibItemById(intent.getStringExtra("LIB_ITEM_ID"))


    }

    override fun singeClick(v: View?) {

        // The login check covers every button, including speech and rename.
        if (!App.isLogin()) {
            App.app.goLogin()
            return
        }
        when (v?.id) {
            R.id.ivPlayIcon -> {
                autoSpeak.speak(selfVM.content.get().toString())
            }

            R.id.ivExport -> {
                if (App.isVip()) {
                    exportDialogShow()
                } else startActivity(VipAct::class.java)

            }

            R.id.ivCopy -> {
                if (App.isVip()) {
                    ClipboardUtils.copyText(selfVM.content.get().toString())
                    toastShort("复制成功")
                } else startActivity(VipAct::class.java)

            }

            R.id.tvCheckResult -> {
                if (App.isVip()) {
                    // Re-checking just reloads the same item by the intent's id, which refreshes
                    // every observed field.
                    selfVM.findLibItemById(intent.getStringExtra("LIB_ITEM_ID"))
                } else startActivity(VipAct::class.java)


            }
            R.id.rl_right_btn_click -> {
                // The dialog is pre-filled with the current title passed through removeFileType,
                // and the confirm handler adds the file type back.
                editNameDialog.showText = GeneralUtil.removeFileType(titleBar.titleText)
                editNameDialog.show()
                // 显示软键盘
                KeyboardUtils.showSoftInput(this)
            }
        }
    }


    fun exportDialogShow() {
        // The VIP check is repeated so a direct call to this public method still redirects non-VIP
        // users.
        if (App.isVip()) {
            ExportDialog(this).apply {
                // The content is read into a string when the dialog is built, so later content
                // changes do not reach an open dialog.
                writeContent = selfVM.content.get().toString()

            }.show()
        } else startActivity(VipAct::class.java)

    }

    override fun normalClick(v: View) {

    }


    //标记是否发生了vip状态变更
    private var isCurrentVipStateChange = -1

    override fun bindVBM(viewBinding: ActRealTransLibBinding, viewMode: RealTransResultLibActVM) {
        viewBinding.vm = viewMode
    }

    private val autoSpeak: AutoHandleTextListener = AutoHandleTextListener()
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    lateinit var editNameDialog: EditNameDialog
    lateinit var progressDialog: LoadingProgressDialog

}
