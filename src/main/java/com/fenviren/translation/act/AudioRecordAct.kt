/*
 * Runs a voice recorder screen that records 16 kHz WAV audio through the shared RecordManager
 * singleton and can save the finished file as a library entry. Taps on the record button switch
 * between startRecord and stopRecord, which keep the chronometer, wave animation, ripple view and
 * the currentRecording flag in step with the recorder. The recorder's state callbacks are mapped
 * to integers 1–5 in the view model, whose observer picks the button icon. Saving pauses
 * recording, waits one second through handler message 197, stops the recorder and raises
 * isSaveFile. When the recorder returns the file, it is inserted into the database on an IO
 * coroutine, and the new uid opens the result screen.
 */
package com.fenviren.translation.act

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.RadialGradient
import android.graphics.Shader
import android.os.Message
import android.os.SystemClock
import android.view.View

import com.blankj.utilcode.util.PermissionUtils
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActAudioRecordBinding
import com.fenviren.translation.dialog.TextDialog
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.logd
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.Tos
import com.fenviren.translation.vm.AudioRecordActVM
import com.fenviren.translation.widget.recorder.RecordConfig
import com.fenviren.translation.widget.recorder.RecordHelper
import com.fenviren.translation.widget.recorder.RecordManager
import com.fenviren.translation.widget.recorder.listener.RecordStateListener
import com.fenviren.translation.widget.waverecord.AXWeavingState

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AudioRecordAct : BaseVMActivity<AudioRecordActVM, ActAudioRecordBinding>() {
    //当前是否处于录音状态
    private var currentRecording = false
    //是否需要保存文件
    private var isSaveFile = false
    //录音暂停记录的值
    private var pauseChronoTime = 0L
    //当前录音文件是否已保存
    private var currentAudioHasSaved = true
    //弹窗
    private lateinit var cancellDialog: TextDialog
    private lateinit var backWlDialog: TextDialog
    private lateinit var audioDialog: TextDialog
    override fun initLayoutResId() = R.layout.act_audio_record

    override fun onSelfMessageEvent(event: BaseMessageEvent) {

    }

    override fun initSelfConfig() {
        titleBar.setTitleText("录音笔")
        setStateBarColor(true, R.color.bg)
        // The sample rate and WAV format are set on the process-wide RecordManager here, before
        // any start() call, so every recording from this screen uses them.
        RecordManager.getInstance()
            .changeRecordConfig(RecordManager.getInstance().recordConfig.setSampleRate(16000))
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.WAV)
    }

    override fun initSelfViews() {
        cancellDialog = TextDialog(this)
        backWlDialog = TextDialog(this)
        audioDialog = TextDialog(this)

        // Wave state 1 is the one shown while recording; startRecord selects it and stopRecord
        // switches to state 2.
        selfVB.waveRecord.addState(
            1,
            AXWeavingState.create(
                1,
                RadialGradient(
                    200f,
                    200f,
                    200f,
                    intArrayOf(Color.parseColor("#B1ECFE"), Color.parseColor("#B1ECFE")),
                    null,
                    Shader.TileMode.CLAMP
                )
            )
        )
        selfVB.waveRecord.addState(2, object : AXWeavingState(
            2
        ) {
            override fun updateTargets() {
                val rand = random
                // Keeps the target in a narrow band: nextInt(100) gives 0..99, so targetX runs
                // from 0.2 to 0.299 and targetY from 0.7 to 0.799; for example 50 gives targetX
                // 0.25.
                targetX = rand.nextInt(100) * 0.1f / 100f + 0.2f
                targetY = rand.nextInt(100) * 0.1f / 100f + 0.7f
            }

            override fun createShader(): Shader {
                return RadialGradient(
                    200f,
                    200f,
                    200f,
                    intArrayOf(Color.parseColor("#00000000"), Color.parseColor("#00000000")),
                    null,
                    Shader.TileMode.CLAMP
                )
            }
        })
    }

    override fun initSelfListener() {
        //监听控件点击事件
        setViewClicks(selfVB.ivAudioBtn, selfVB.tvCancelAudio, selfVB.tvSavelAudio)

        // Converts recorder states to the view model's integer codes: IDLE 1, RECORDING 2, PAUSE
        // 3, STOP 4, FINISH 5. A null or any other state leaves the code unchanged.
        RecordManager.getInstance().setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState?) {
                when (state) {
                    RecordHelper.RecordState.IDLE -> {
                        selfVM.currentRecordState.set(1)
                    }
                    RecordHelper.RecordState.RECORDING -> {
                        selfVM.currentRecordState.set(2)
                    }
                    RecordHelper.RecordState.PAUSE -> {
                        selfVM.currentRecordState.set(3)
                    }
                    RecordHelper.RecordState.STOP -> {
                        selfVM.currentRecordState.set(4)

                    }
                    RecordHelper.RecordState.FINISH -> {
                        selfVM.currentRecordState.set(5)

                    }
                    else -> {
                    }
                }
                logd("$state", "当前录音器状态")

            }

            override fun onError(error: String?) {

                // Any recorder error is treated as idle, so the observer restores the record icon
                // and resets the timer text.
                selfVM.currentRecordState.set(1)

            }
        })
        selfVM.currentRecordState.observe {
            when (it) {
                1 -> {
                    selfVB.ivAudioBtn.setBackgroundResource(R.mipmap.icon_record_audio)
                    // Only code 1 resets the timer text; the save button compares against this
                    // exact "00:00" string to detect that nothing was recorded.
                    selfVB.chronometer.text = "00:00"
                }
                2 -> {
                    selfVB.ivAudioBtn.setBackgroundResource(R.mipmap.icon_pause_audio)
                }
                3, 4 -> {
                    selfVB.ivAudioBtn.setBackgroundResource(R.mipmap.icon_record_audio)
                }
                5 -> {
                    selfVB.ivAudioBtn.setBackgroundResource(R.mipmap.icon_record_audio)

                }
            }
            logd("录音器状态==$it")
        }
        //录音结束，文件保存完毕回调
        RecordManager.getInstance().setRecordResultListener { result ->
            logd(result.absolutePath, "文件保存路径")
            // The recorder also hands back files after stop() calls that are not saves, so a
            // library row is written only while isSaveFile is set by the delayed save message.
            if (isSaveFile) {
                GlobalScope.launch(Dispatchers.IO) {
                    val time: String = GeneralUtil.getCreateTime()
                    val filePath: String = result.absolutePath
                    val fileName: String = GeneralUtil.getFileName(result.absolutePath)
                    // The row stores the file's path, the name taken from that path, the creation
                    // time and a fresh random UUID as uid, which is later used to open the entry.
                    val libItemBean = LibItemBean(
                        0,
                        1,
                        time,
                        "录音笔",
                        filePath,
                        fileName,
                        1,
                        0,
                        UUID.randomUUID().toString()
                    )
                    AppDataBase.getDatabase(this@AudioRecordAct).LibItemDao().inserLibItem(libItemBean)
                    // Setting uid triggers the uid observer below, which opens the result screen
                    // for this row.
                    selfVM.uid.set(libItemBean.uid)
                    postMessageEvent(BaseMessageEvent("REFRESH_FILE_LIB", true))
                }
                // The toast and flag resets run at once on this thread, without waiting for the
                // coroutine's insert to finish.
                toastShort("保存成功")
                isSaveFile = false
                currentAudioHasSaved = true
            }
        }
        // Opens RealTransResultLibAct with the saved row's uid as LIB_ITEM_ID once uid passes
        // isNotEmptyOrNull.
        selfVM.uid.observe {
            if (it.isNotEmptyOrNull()) {
                startActivity(Intent(this, RealTransResultLibAct::class.java).putExtra("LIB_ITEM_ID", it))
            }
        }
    }

    override fun bindVBM(viewBinding: ActAudioRecordBinding, viewMode: AudioRecordActVM) {
        viewBinding.vm = viewMode
    }

    //开始录音
    fun startRecord() {
        selfVB.waveRecord.state = 1
        // Shifts the base back by the time already recorded, so the display continues instead of
        // restarting. Example: 15000 ms recorded before the pause and a resume at elapsed 40000
        // gives a base of 25000, so the timer shows 00:15.
        selfVB.chronometer.base = SystemClock.elapsedRealtime() - pauseChronoTime
        selfVB.chronometer.start()
        //开始录音
        if (RecordManager.getInstance().state != RecordHelper.RecordState.PAUSE) {
            RecordManager.getInstance().start()
        } else {
            RecordManager.getInstance().resume()
        }
        selfVB.waterRippleView.startRippleAnimation()
        selfVB.groupJZ.visibility = View.GONE
        currentRecording = true
        // Any new audio marks the session unsaved, so a back press asks for confirmation until it
        // is saved or cancelled.
        currentAudioHasSaved = false
    }


    //暂停录音
    fun stopRecord() {
        // Stores the elapsed recording time so startRecord can restore the chronometer base. The
        // recorder is only paused here, not stopped, so the file stays open.
        pauseChronoTime = SystemClock.elapsedRealtime() - selfVB.chronometer.base
        selfVB.chronometer.stop()
        selfVB.waveRecord.state = 2
        selfVB.waterRippleView.stopRippleAnimation()
        selfVB.groupJZ.visibility = View.VISIBLE
        RecordManager.getInstance().pause()
        currentRecording = false
    }



    //收到延迟消息后停止录音
    override fun handleMessageFormBase(msg: Message?) {
        super.handleMessageFormBase(msg)
        //延迟保存
        if (msg?.what == 197) {
            // Reset first so that the next recording's timer starts from zero.
            pauseChronoTime = 0L
            RecordManager.getInstance().stop()
            // Must be true by the time the result listener runs, or the file is not added to the
            // library.
            isSaveFile = true
            disLoading()
        }
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.ivAudioBtn -> {
                //录音器点击事件
                if (currentRecording) {
                    //当前正在录音,暂停录音
                    stopRecord()
                } else {
                    //判断是否具备录音和存储权限
                    reqRWAPermission()
                }
            }
            //保存录音
            R.id.tvSavelAudio -> {
                // Pausing first freezes the chronometer text, so the "00:00" check below reads a
                // fixed value.
                if (currentRecording) {
                    //当前正在录音，先暂停
                    stopRecord()
                }
                if (selfVB.chronometer.text == "00:00") {
                    toastShort("尚未开始录音")

                } else {
                    showLoading()
                    //延迟停止并存储
                    handlerBase.sendEmptyMessageDelayed(197, 1000)
                }
            }
        }
    }

    //取消当前录音操作
    fun cancelRA() {
        // Stops the timer and animations first when recording is active, then discards the
        // recorder's data.
        if (currentRecording) {
            stopRecord()
        }
        pauseChronoTime = 0L
        RecordManager.getInstance().cancel()
        // A cancelled session counts as settled, so a back press no longer asks for confirmation.
        currentAudioHasSaved = true
    }

    override fun normalClick(v: View?) {
        when (v?.id) {
            R.id.tvCancelAudio -> {
                // Confirmation is asked only while actively recording. A paused session is
                // cancelled at once without a prompt.
                if (currentRecording) {
                    //弹窗确认是否取消当前录音
                    cancellDialog.showTextDialog("当前录音未保存，确定要取消吗？", "确定", "取消",
                        object : TextDialog.onTextDialogBtnListener {
                            override fun onClickOk() {
                                cancelRA()
                            }

                            override fun onClickCancel() {
                            }

                        })

                } else {
                    cancelRA()
                }
            }
        }
    }

    //申请录音和存储权限
    fun reqRWAPermission() {
        // All three permissions must already be granted to record straight away; otherwise an
        // explanation dialog is shown first and the system request starts only from its OK button.
        if (!PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            audioDialog.showTextDialog(
                "您当前使用的功能需要录音和存储权限，目的是方便您录音后能正常的进行存储和识别，若拒绝该权限将无法正常使用哦。",
                object : TextDialog.onTextDialogBtnListener {
                    override fun onClickOk() {
                        PermissionUtils.permission(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                        ).callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                onRWAGranted()
                            }

                            // Denial only shows a toast. Recording is not started, and the next
                            // tap on the record button runs this check again.
                            override fun onDenied() {
                                Tos.showToastShort("您拒绝了权限，无法为您服务")
                            }
                        }).request()
                    }

                    override fun onClickCancel() {

                    }
                })
        } else {
            onRWAGranted()
        }
    }


    //录音权限准备就绪
    fun onRWAGranted() {
        // The only route into startRecord from a tap, so recording always goes through the
        // permission check.
        startRecord()
    }

    override fun onDestroy() {
        // Runs stopRecord even when idle, then cancels, so the shared singleton is not left
        // recording after this screen is gone.
        stopRecord()
        RecordManager.getInstance().cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // currentAudioHasSaved is false from the first startRecord until a save result or
        // cancelRA, and during that span leaving requires confirmation.
        if (!currentAudioHasSaved) {
            backWlDialog.showTextDialog("当前录音未保存，确定要退出吗？", "确定", "取消", object :
                TextDialog.onTextDialogBtnListener {
                override fun onClickOk() {
                    finish()
                }

                override fun onClickCancel() {
                }

            })
        } else {
            super.onBackPressed()
        }
    }
}
