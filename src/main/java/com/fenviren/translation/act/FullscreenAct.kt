/*
 * Displays a finished speech translation full screen and lets the user copy it, save it to the
 * file library, export it, or hear it read aloud. All displayed values come from launch extras,
 * which initSelfConfig copies into FullScreenActVM. showType decides which text every action uses:
 * 1 means the single realtime text, and any other value means the recognized Chinese text and its
 * translation joined by a newline. Copy, save and export each run only when App.isVip() is true,
 * and otherwise show the same notice. Speech goes through an AutoHandleTextListener that is
 * registered as a lifecycle observer.
 */
package com.fenviren.translation.act

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.PathUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.core.bdtts.AutoHandleTextListener
import com.fenviren.translation.databinding.ActFullscreenBinding
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.dialog.ExportDialog
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.Tos
import com.fenviren.translation.vm.FullScreenActVM
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FullscreenAct : BaseVMActivity<FullScreenActVM, ActFullscreenBinding>() {
    /**
     * Whether audio playback is available. It enables both play buttons and is stored as 1 or 0 on
     * a saved library item.
     */
    private var realCanplay = false
    private var audioPath: String? = null
    private val autoSpeak = AutoHandleTextListener()

    override fun onSelfMessageEvent(event: BaseMessageEvent) {

    }

    override fun initSelfConfig() {
        titleBar.apply {
            setTitleText("")
            setBackgroundResource(R.drawable.gradient_l_blue2bluegray)
        }
        setStateBarColor(true, R.color.blue_B1ECFE)
        // The save button is hidden when the activity is opened with FROM_FILE_LIB true. A missing
        // extra counts as false, so the button shows.
        selfVM.showSaveBtn.set(!intent.getBooleanExtra("FROM_FILE_LIB", false))
        audioPath = intent.getStringExtra("AUDIO_PATH")
        realCanplay = intent.getBooleanExtra("REAL_CAN_PLAY",false)
        // A missing SHOW_TYPE defaults to 1, the realtime-text layout.
        selfVM.showType.set(intent.getIntExtra("SHOW_TYPE", 1))
        selfVM.reamtimeTextShow.set(intent.getStringExtra("REALTIME_TEXT"))
        selfVM.cnTextOfRecordTotal.set(intent.getStringExtra("CN_TEXT"))
        selfVM.recordTextOfTransText.set(intent.getStringExtra("TRANS_TEXT"))
        selfVM.cnCanplay.set(realCanplay)
        selfVM.enCanplay.set(realCanplay)
    }

    override fun initLayoutResId() = R.layout.act_fullscreen

    override fun initSelfViews() {}

    override fun initSelfListener() {
        // Registered here so that the speaker follows this activity's lifecycle.
        lifecycle.addObserver(autoSpeak)
        setViewClicks(this, selfVB.viewClickCopy, selfVB.viewClickSave, selfVB.viewClickExport,
            selfVB.viewENCPlaylick, selfVB.viewCNCPlaylick)
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.viewClickCopy -> copyTranslation()
            R.id.viewClickSave -> saveBean2Lib()
            R.id.viewClickExport -> exportDialogShow()
            R.id.viewENCPlaylick -> {
                // This English-side button speaks the realtime text in type 1 and the translated
                // text otherwise. The Chinese-side button below always speaks the recognized
                // Chinese text.
                val showType = selfVM.showType.get()
                if (showType == 1) {
                    autoSpeak.speak(selfVM.reamtimeTextShow.get())
                } else {
                    autoSpeak.speak(selfVM.recordTextOfTransText.get())
                }

            }
            R.id.viewCNCPlaylick -> {
                autoSpeak.speak(selfVM.cnTextOfRecordTotal.get())
            }
        }
    }

    override fun normalClick(v: View?) {}


    override fun bindVBM(viewBinding: ActFullscreenBinding, viewModel: FullScreenActVM) {
        viewBinding.vm = viewModel
    }

    /**
     * 复制翻译结果
     */
    private fun copyTranslation() {
        if (App.isVip()) {
            val showType = selfVM.showType.get()
            if (showType == 1) {
                ClipboardUtils.copyText(selfVM.reamtimeTextShow.get())
            } else {
                // For example, recognized text "A" and translation "B" are copied as the two lines
                // "A\nB".
                ClipboardUtils.copyText("${selfVM.cnTextOfRecordTotal.get()}\n${selfVM.recordTextOfTransText.get()}")
            }
            Tos.showToastShort("复制成功")
        } else {
            Tos.showToastShort(getString(R.string.sorry_onlyvip))
        }
    }

    /**
     * 非会员时提示开通会员
     */
    private fun saveBean2Lib() {
        if (App.isVip()) {
            // The string templates turn a null field into the text "null" instead of failing.
            val content = if (selfVM.showType.get() == 1) "${selfVM.reamtimeTextShow.get()}"
            else "${selfVM.cnTextOfRecordTotal.get()}\n${selfVM.recordTextOfTransText.get()}"
            // The file write and the database insert run on the IO dispatcher. The success toast
            // below is shown as soon as this job is launched.
            GlobalScope.launch(Dispatchers.IO) {
                // The name includes the short creation time, giving RealTrans_<time>.txt in the
                // app's external cache folder.
                val file = File(PathUtils.getExternalAppCachePath() + "/RealTrans_" + GeneralUtil.getCreateTimeShort() + ".txt")
                // The library entry is created only when the write succeeds. A failed write adds
                // nothing and posts no refresh event.
                if (FileIOUtils.writeFileFromString(file, content)) {
                    val mLibItem = LibItemBean(0L, 2, GeneralUtil.getCreateTime(), "实时语音翻译", file.absolutePath,
                        GeneralUtil.getFileName(file.absolutePath), 2, if (realCanplay) 1 else 0, UUID.randomUUID().toString())
                    mLibItem.fileFormat = GeneralUtil.getFileType(file.absolutePath)
                    // A missing AUDIO_PATH is stored as an empty string.
                    mLibItem.fileAudioPath = audioPath.orEmpty()
                    AppDataBase.getDatabase(App.app).LibItemDao().inserLibItem(mLibItem)
                    // Lets listeners for REFRESH_FILE_LIB know that the library has a new entry.
                    postMessageEvent(BaseMessageEvent("REFRESH_FILE_LIB", true))
                }
            }
            Tos.showToastShort("保存成功")
        } else {
            Tos.showToastShort(getString(R.string.sorry_onlyvip))
        }
    }

    /**
     * 显示导出对话框
     */
    private fun exportDialogShow() {
        if (App.isVip()) {
            // A new dialog is built on each click and filled with the same text that the copy
            // action would use.
            val exportDialog = ExportDialog(this)
            val showType = selfVM.showType.get()
            if (showType == 1) {
                exportDialog.writeContent = "${selfVM.reamtimeTextShow.get()}"
            } else {
                exportDialog.writeContent = "${selfVM.cnTextOfRecordTotal.get()}\n${selfVM.recordTextOfTransText.get()}"
            }
            exportDialog.show()
        } else {
            Tos.showToastShort(getString(R.string.sorry_onlyvip))
        }
    }

}
