/*
 * Records microphone audio and streams it to the NativeNui speech SDK for live transcription,
 * shows partial and finished sentences, and can save the session as one audio file, a text file
 * and a database row. Starting goes from the record button through the permission check to
 * onAGranted, which opens a dialog on the SDK. The SDK then reports STATE_OPEN, which runs
 * startRecord, and it pulls audio through onNuiNeedAudioData, which reads AudioRecord and appends
 * each chunk to the current temporary PCM segment. Results arrive in onNuiEventCallback and are
 * merged into the view model's text fields by handleResultBack, while STATE_PAUSE runs stopRecord
 * to close the segment. Saving is deferred through message 2791, which merges all segments, adds a
 * WAV header and writes the text file and library row off the main thread. The SDK must be
 * initialized with both an access token and a scene key before any of this can start.
 */
package com.fenviren.translation.act

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.RadialGradient
import android.graphics.Shader
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.beans.AliGenSdkParams
import com.fenviren.translation.beans.AliNuiSdkParams
import com.fenviren.translation.beans.AliVoice2WriteBackBean
import com.fenviren.translation.beans.RlVioce2WritNetBackBeam
import com.fenviren.translation.databinding.ActAudioReal2writeBinding
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.dialog.TextDialog
import com.fenviren.translation.ext.isEmptyOrNull
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.logd
import com.fenviren.translation.ext.loge
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.Tos
import com.fenviren.translation.vm.RealAudio2WriteActVM
import com.fenviren.translation.widget.recorder.utils.FileUtils
import com.fenviren.translation.widget.recorder.wav.WavUtils
import com.fenviren.translation.widget.waverecord.AXWeavingState
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Des 实时录音转写 集成阿里的SDK
 */

class RealAudio2WriteAct : BaseVMActivity<RealAudio2WriteActVM, ActAudioReal2writeBinding>(),
    INativeNuiCallback {
    /**
     * True only after the last initialize call returned 0; the record button refuses to start
     * while it is false.
     */
    var mInit = false
    /**
     * True from startRecord until stopRecord, both of which are driven by SDK audio-state
     * callbacks rather than directly by the button.
     */
    var currentRecording = false
    /**
     * Milliseconds already recorded in earlier segments, so the chronometer continues instead of
     * restarting; for example, after stopping at 12 s, the next startRecord sets base to now −
     * 12000 and the display resumes at 00:12.
     */
    var pauseChronoTime = 0L
    var mLanguagePickView: OptionsPickerView<Any>? = null
    /**
     * The three picker levels are index-aligned: entry i here corresponds to
     * allSupportLanguageList2[i] and allSupportLanguageList3[i], and allSupportLanguageList3[i][j]
     * holds the leaf entries of allSupportLanguageList2[i][j].
     */
    val allSupportLanguageList1 = ArrayList<RlVioce2WritNetBackBeam>()

    val allSupportLanguageList2 = ArrayList<List<RlVioce2WritNetBackBeam.Data>>()

    val allSupportLanguageList3 = ArrayList<MutableList<List<RlVioce2WritNetBackBeam.Data.Data_2>>>()
    /**
     * One rate shared by AudioRecord, the SDK config in genParams and the WAV header in makeWav,
     * so the three stay consistent.
     */
    val SAMPLE_RATE = 16000
    var audioRecorder: AudioRecord? = null
    val nuiInstance: NativeNui = NativeNui()
    /**
     * Stream of the newest segment in tempFileList; startRecord replaces it each time and
     * stopRecord closes it.
     */
    var outStream: FileOutputStream? = null

    lateinit var backWlDialog: TextDialog//已录面板但未保存，退出确认
    lateinit var cancellDialog: TextDialog//已生成结果取消提示
    lateinit var audioDialog: TextDialog//录音权限提示

    /**
     * One PCM file per start/stop span, in recording order; the order here is the order in which
     * mergePcmFiles concatenates them.
     */
    val tempFileList = ArrayList<File>()
    /**
     * Set by mergePcmFiles to the merged output and read by makeWav and the database save; the
     * save handler only proceeds while this is empty.
     */
    var audioPath = ""//每次录制，保存文件默认就只有一个，完成即清空

    /**
     * Cleared by startRecord and set again by the save; onBackPressed asks for confirmation while
     * it is false.
     */
    var currentAudioHasSaved = true
    /**
     * Set when a non-VIP user starts recording, so the button still works after the free count
     * reaches zero; the 60-second tick limit clears it.
     */
    var isTryingUse = false
    var isFromCancel: Boolean = false
    override fun initLayoutResId(): Int {
        return R.layout.act_audio_real_2write
    }

    override fun initSelfConfig() {
        titleBar.setTitleText("实时录音转写")
        setStateBarColor(true, R.color.color_DEDEDE)
        titleBar.setBackgroundColor(getColor(R.color.color_DEDEDE))
        // The free-use count is reset to 1 every time this screen is configured; the record button
        // and startRecord both depend on it.
        App.realAudio2WriteCount = 1
        titleBar.setRightClickListener(this)
        titleBar.setRightTitleText("复制")
    }

    /**
     * With isReset, any running dialog is stopped and the SDK released before it is initialized
     * again with the newly picked key. genInitParams unwraps the key and token with !!, so both
     * must already be set. setParams is sent even when initialization failed.
     */
    fun initAliWrite(isReset: Boolean) {
        if (isReset) {
            nuiInstance.stopDialog()
            nuiInstance.release()
        }
        val initResult = nuiInstance.initialize(
            this,
            genInitParams(),
            Constants.LogLevel.LOG_LEVEL_VERBOSE,
            false
        )
        if (initResult == 0) {
            mInit = true
        } else {
            mInit = false
            toastShort("SDK初始化失败")
            logd("SDK初始化失败。错误码$initResult")
        }
        nuiInstance.setParams(genParams())
    }

    override fun normalClick(v: View) {
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.tvCancelText -> {
                if (currentRecording) {
                    cancellDialog.showTextDialog(
                        "当前录音未保存，确定要取消吗？",
                        "确定", "取消", object : TextDialog.onTextDialogBtnListener {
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
            R.id.tvPickLanguage -> {
                initLanguagePicker()
                mLanguagePickView?.show()
            }
            R.id.ivAudioBtn -> {
                // Non-VIP users with no remaining count are sent to the VIP screen unless a trial
                // recording is already in progress.
                if (!App.isVip() && App.realAudio2WriteCount <= 0 && !isTryingUse) {
                    startActivity(VipAct::class.java)
                } else {
                    if (currentRecording) {
                        // Only asks the SDK to stop; the recorder and the segment are closed
                        // later, when the SDK reports STATE_PAUSE and stopRecord runs.
                        nuiInstance.stopDialog()
                    } else {
                        if (mInit) {
                            reqAPermission()
                        } else {
                            toastShort("SDK未初始化成功")
                        }
                    }
                }
            }
            R.id.tvSavelAudio -> {
                // A chronometer still showing 00:00 means nothing has been recorded since the last
                // save or cancel.
                if (selfVB.chronometer.text != "00:00") {
                    showLoading()
                    if (currentRecording) {
                        nuiInstance.stopDialog()
                    }
                    // The save runs from message 2791 one second later, so the stop above has that
                    // time to reach stopRecord and close the last segment before the merge reads
                    // it.
                    handlerBase.sendEmptyMessageDelayed(2791, 1000)
                } else {
                    toastShort("尚未开始录音")
                }
            }
            R.id.rl_right_btn_click -> {
                if (App.isVip()) {
                    val contentStr = selfVM.speakContentResult.get()
                    if (isEmptyOrNull(contentStr)) {
                        toastShort("没有文本可以复制")
                    } else {
                        ClipboardUtils.copyText("$contentStr")
                        toastShort("复制成功")
                    }
                } else {
                    startActivity(VipAct::class.java)
                }
            }
        }
    }

    /**
     * Discards the current session: the text fields, the segment list and the chronometer are
     * reset, while the SDK itself stays initialized for the next recording.
     */
    fun cancelRA() {
        if (selfVB.chronometer.text == "00:00") {
            toastShort("尚未开始录音")
            return
        }
        if (currentRecording) {
            nuiInstance.stopDialog()
        }
        pauseChronoTime = 0L
        // Makes the stopRecord that follows stopDialog keep pauseChronoTime at 0 instead of
        // storing the elapsed time. The next startRecord clears it again.
        isFromCancel = true
        selfVB.chronometer.stop()
        tempFileList.clear()
        selfVB.chronometer.text = "00:00"
        selfVM.speakContentTmp.set("")
        selfVM.speakContentResult.set("")
        selfVM.speakContentConfirm.set("")

    }

    /**
     * Writes a mono, 16-bit header at SAMPLE_RATE into the merged file, using the file's byte
     * length as the data size; for example, 10 s of audio gives 16000 × 2 × 10 = 320000 bytes.
     * Missing or empty files are left untouched.
     */
    fun makeWav() {
        var pcmFile = File(audioPath)
        if (FileUtils.isFile(pcmFile)) {
            if (pcmFile.length() != 0L) {
                val header: ByteArray = WavUtils.generateWavFileHeader(
                    pcmFile.length().toInt(),
                    SAMPLE_RATE, 1, 16
                )
                WavUtils.writeHeader(pcmFile, header)
            }
        }
    }

    /**
     * Concatenates the segments in list order through a 1 KB buffer. It returns false for a null
     * output, a null or empty list, or any exception during copying. Only on success are the
     * segment files deleted and the list cleared. audioPath is assigned before copying, so it is
     * set even when the copy fails.
     */
    fun mergePcmFiles(outFile: File?, tempFileList: MutableList<File>?): Boolean {
        if (outFile != null && tempFileList != null && tempFileList.size > 0) {
            audioPath = outFile.absolutePath
            val buffer = ByteArray(1024)
            var outputStream: OutputStream? = null
            var fileOut: FileOutputStream? = null
            try {
                fileOut=FileOutputStream(outFile)
                outputStream=BufferedOutputStream(fileOut)
                for (file in tempFileList){
                    val fileInputStream=FileInputStream(file)
                    val inputStream=BufferedInputStream(fileInputStream)
                    var len=inputStream.read(buffer)
                    while (len>0){
                        outputStream.write(buffer,0,len)
                        len=inputStream.read(buffer)
                    }
                    inputStream.close()
                }
            } catch (e: Exception) {
                return false
            } finally {
                try {
                    outputStream?.close()
                    fileOut?.close()
                }  catch (e:IOException) {
                    e.printStackTrace()
                }
            }
            for (file in tempFileList) {
                file.delete()
            }
            tempFileList.clear()
            return true
        }
        return false
    }

    /**
     * Started on the main dispatcher from the STATE_OPEN callback. Each call opens a fresh,
     * timestamp-named segment under the app cache tmp directory and makes it the target of
     * onNuiNeedAudioData.
     */
    fun startRecord() {
        selfVB.waveRecord.setState(1)
        // Shifting base back by the paused total keeps the display continuous and makes the
        // 60-second tick limit count earlier segments too.
        selfVB.chronometer.base = SystemClock.elapsedRealtime() - pauseChronoTime
        selfVB.chronometer.start()
        currentRecording = true
        isFromCancel = false
        //添加到临时文件集合
        val tmpPath = "${PathUtils.getExternalAppCachePath()}/tmp"
        val tmpPcmFilePath =
            "$tmpPath/pcm_tmp_${GeneralUtil.getCreateTimeShort()}.pcm"//合并文件->临时目录
        FileUtils.createOrExistsDir(tmpPath)
        tempFileList.add(File(tmpPcmFilePath))
        outStream = FileOutputStream(tempFileList[tempFileList.size - 1])
        logd("${outStream?.hashCode() ?: 0}==$tmpPcmFilePath", "录制开始----")
        // Non-VIP recordings use up the free count through the view model and mark the trial as
        // active.
        if (!App.isVip()) {
            selfVM.miniWriteCount()
            isTryingUse = true
        }
        currentAudioHasSaved = false
    }

    fun stopRecord() {
        // A cancel keeps the total at 0; otherwise the elapsed time so far is stored for the next
        // startRecord.
        if (isFromCancel) {
            pauseChronoTime = 0L
        } else {
            pauseChronoTime = SystemClock.elapsedRealtime() - selfVB.chronometer.base
        }
        selfVB.chronometer.stop()
        selfVB.waveRecord.setState(2)
        currentRecording = false
        outStream?.close()
        logd("${outStream?.hashCode() ?: 0}==", "录制结束----")
    }

    /**
     * When RECORD_AUDIO is already granted, recording starts at once. Otherwise an explanation
     * dialog is shown first, and only its OK button triggers the request for the audio and storage
     * permissions. onAGranted runs when all of them are granted, and a toast is shown when any is
     * denied.
     */
    fun reqAPermission() {
        if (!PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            audioDialog.showTextDialog(
                "您当前使用的功能需要录音，目的是方便您录音后能正常的进行识别，若拒绝该权限将无法正常使用哦。",
                object : TextDialog.onTextDialogBtnListener {
                    override fun onClickOk() {
                        PermissionUtils.permission(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                        ).callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                onAGranted()
                            }

                            override fun onDenied() {
                                Tos.showToastShort("您拒绝了权限，无法为您服务")
                            }
                        }).request()
                    }

                    override fun onClickCancel() {
                    }
                }
            )
        } else {
            onAGranted()
        }
    }

    @SuppressLint("MissingPermission")
    fun onAGranted() {
        if (audioRecorder == null) {
            audioRecorder = AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 2560
            )
        }
        nuiInstance.startDialog(
            Constants.VadMode.TYPE_P2T,
            "{}"
        )
    }

    /**
     * The picker is built on first use and keeps the three lists filled by the allConfigList
     * observer. Picking an entry stores its name and appKey, and the selectLKey observer then
     * reinitializes the SDK with the new key.
     */
    fun initLanguagePicker() {
        if (mLanguagePickView == null) {
            mLanguagePickView = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                val dataBean = allSupportLanguageList3[options1][option2][options3]
                selfVM.selectLanguage.set(dataBean.name)
                selfVM.selectLKey.set(dataBean.appKey)
            }
                .setTitleText("选择场景")
                .setTitleBgColor(getColor(R.color.default_theme_color))
                .setCancelColor(getColor(R.color.color_707070))
                .setSubmitColor(getColor(R.color.color_00A2EA))
                .setItemVisibleCount(5)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(getColor(R.color.color_00A2EA))
                .isAlphaGradient(true)
                .build()
            mLanguagePickView?.setPicker(
                allSupportLanguageList1,
                allSupportLanguageList2,
                allSupportLanguageList3
            )
        }
    }

    override fun initSelfViews() {
        backWlDialog = TextDialog(this)
        cancellDialog = TextDialog(this)
        audioDialog = TextDialog(this)

        // Each config bean appends its data list to level 2 and, in the same iteration, the list
        // of each entry's nested data to level 3, which keeps the three levels index-aligned.
        observe(selfVM.allConfigList) {
            allSupportLanguageList1.addAll(it)
            it.forEach { itBean ->
                itBean.data.map { it.data }.apply {
                    allSupportLanguageList3.add(this as MutableList<List<RlVioce2WritNetBackBeam.Data.Data_2>>)
                }
                allSupportLanguageList2.add(itBean.data)
            }
        }
    }

    override fun initSelfListener() {
        setViewClicks(
            this,
            selfVB.tvPickLanguage, selfVB.ivAudioBtn, selfVB.tvCancelText, selfVB.tvSavelAudio
        )
        // Wave state 1, with a visible gradient, is set by startRecord; state 2, with fully
        // transparent colors and a small random target jitter, is set by stopRecord.
        selfVB.waveRecord.addState(
            1,
            AXWeavingState.create(
                1,
                RadialGradient(
                    200f, 200f, 200f, intArrayOf(
                        Color.parseColor("#B1ECFE"),
                        Color.parseColor("#B1ECFE")
                    ), null, Shader.TileMode.CLAMP
                )
            )
        )
        selfVB.waveRecord.addState(2, object : AXWeavingState(2) {
            override fun updateTargets() {
                targetX = 0.2f + random.nextInt(100) * 0.1f / 100
                targetY = 0.7f + random.nextInt(100) * 0.1f / 100
            }

            override fun createShader(): Shader {
                return RadialGradient(
                    200f, 200f, 200f, intArrayOf(
                        Color.parseColor("#00000000"),
                        Color.parseColor("#00000000")
                    ), null, Shader.TileMode.CLAMP
                )
            }
        })
        // The SDK callback sets 2 on open and 3 on pause, and 1 on close. State 1 shows the
        // "speak" hint only while no text has been produced; the remaining handled values show the
        // record icon and hide the hint.
        observe(selfVM.currentRecordState) {
            GlobalScope.launch(Dispatchers.Main) {
                when (it) {
                    4 -> {
                        selfVB.ivAudioBtn.setBackgroundResource(R.mipmap.icon_record_audio)
                        selfVB.tvSpeakPlease.visibility = View.GONE
                    }
                    5 -> {
                        selfVB.ivAudioBtn.setBackgroundResource(R.mipmap.icon_record_audio)
                        selfVB.tvSpeakPlease.visibility = View.GONE
                    }
                    1 -> {
                        selfVB.ivAudioBtn.setBackgroundResource(R.mipmap.icon_record_audio)
                        if (isEmptyOrNull(selfVM.speakContentResult.get())) {
                            selfVB.tvSpeakPlease.visibility = View.VISIBLE
                        } else {
                            selfVB.tvSpeakPlease.visibility = View.GONE
                        }
                    }
                    2 -> {
                        selfVB.ivAudioBtn.setBackgroundResource(R.mipmap.icon_pause_audio)
                        selfVB.tvSpeakPlease.visibility = View.GONE
                    }
                    3 -> {
                        selfVB.ivAudioBtn.setBackgroundResource(R.mipmap.icon_record_audio)
                        selfVB.tvSpeakPlease.visibility = View.GONE
                    }
                }
            }
        }

        // Only a non-empty key triggers a reset and reinitialization, so clearing the key leaves
        // the SDK as it is.
        observe(selfVM.selectLKey) {
            if (isNotEmptyOrNull(it)) {
                initAliWrite(true)
            }
        }
        observe(selfVM.aliAccessToken) {
            initAliWrite(false)
        }
        // If no token is stored yet, one is requested and the observer above initializes the SDK
        // when it arrives; otherwise initialization happens immediately.
        if (isEmptyOrNull(selfVM.aliAccessToken.get())) {
            selfVM.getAliToken()
        } else {
            initAliWrite(false)
        }
        selfVB.chronometer.onChronometerTickListener = Chronometer.OnChronometerTickListener {
            // For non-VIP users, once 60000 ms have passed since base (earlier segments included),
            // the clock stops, the SDK is told to stop, the trial ends and the VIP screen opens.
            if (!App.isVip() && SystemClock.elapsedRealtime() - it.base >= 60000) {
                it.stop()
                nuiInstance.stopDialog()
                isTryingUse = false
                startActivity(VipAct::class.java)
            }
        }
    }

    override fun bindVBM(vb: ActAudioReal2writeBinding, vm: RealAudio2WriteActVM) {
        vb.vm = vm
        // Requests the scene configuration that fills the picker lists through the allConfigList
        // observer.
        selfVM.getAllWirteKeyConfig()
    }

    /*此处是阿里SDK的回调*/
    override fun onNuiEventCallback(
        event: Constants.NuiEvent?,
        resultCode: Int,
        arg2: Int,
        kwsResult: KwsResult?,
        asrResult: AsrResult?
    ) {
        // Partial results and sentence ends both carry a JSON message that is parsed and passed
        // on; errors are only logged, and all other events are ignored.
        when (event) {
            Constants.NuiEvent.EVENT_ASR_ERROR -> {
                logd("onNuiEventCallback==ERROR$resultCode")
            }
            Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE -> {
            }
            Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT,Constants.NuiEvent.EVENT_SENTENCE_END -> {
                logd("实时返回结果==${asrResult?.asrResult}")
                asrResult?.asrResult?.let {
                    val bean = GsonUtils.fromJson(it,AliVoice2WriteBackBean::class.java)
                    handleResultBack(bean)
                }
            }
            else -> {}
        }
    }

    /**
     * speakContentConfirm holds finished sentences, speakContentTmp holds the sentence in
     * progress, and the shown result is their concatenation. For example, with confirm "Hello\n"
     * and a change to "how ar", the result shows "Hello\nhow ar"; a SentenceEnd of "how are you"
     * then makes both the result and confirm "Hello\nhow are you\n". Messages without status
     * 20000000 are ignored.
     */
    fun handleResultBack(bean: AliVoice2WriteBackBean) {
        if (bean.header.status==20000000){//成功的消息
            if ("TranscriptionResultChanged" == bean.header.name){
                selfVM.speakContentTmp.set(bean.payload.result)
                selfVM.speakContentResult.set("${selfVM.speakContentConfirm.get()}${selfVM.speakContentTmp.get()}")
                selfVB.nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }else if ("SentenceEnd" == bean.header.name){
                selfVM.speakContentTmp.set("")
                selfVM.speakContentResult.set("${selfVM.speakContentConfirm.get()}${bean.payload.result}\n")
                selfVM.speakContentConfirm.set(selfVM.speakContentResult.get())
                selfVB.nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    override fun onNuiVprEventCallback(p0: Constants.NuiVprEvent?) {
    }

    /**
     * The recorder and record state are changed directly here, while startRecord and stopRecord,
     * which touch views, are posted to the main dispatcher.
     */
    override fun onNuiAudioStateChanged(state: Constants.AudioState?) {
        when (state) {
            Constants.AudioState.STATE_OPEN -> {
                audioRecorder?.startRecording()
                selfVM.currentRecordState.set(2)
                GlobalScope.launch(Dispatchers.Main) {
                    startRecord()
                }
            }
            Constants.AudioState.STATE_PAUSE -> {
                audioRecorder?.stop()
                selfVM.currentRecordState.set(3)
                GlobalScope.launch(Dispatchers.Main) {
                    stopRecord()
                }
            }
            Constants.AudioState.STATE_CLOSE -> selfVM.currentRecordState.set(1)
            else -> {}
        }
    }

    override fun onNuiAudioRMSChanged(p0: Float) {
    }

    override fun onNuiNeedAudioData(
        buffer: ByteArray,
        length: Int
    ): Int {
        if (audioRecorder?.state != AudioRecord.STATE_INITIALIZED) {
            loge("audio recorder not init")
            return -1
        }
        // The value read is returned to the SDK as the byte count. The bytes read are also
        // appended to the current temp PCM segment on an IO coroutine, from a copy, since the SDK
        // may reuse the buffer; a write that comes after stopRecord closed the segment is dropped.
        val readSize = audioRecorder!!.read(buffer, 0, length)
        // A negative read result from AudioRecord gives an empty copy, so nothing is appended, yet
        // the value is still returned to the SDK.
        val data = buffer.copyOf(maxOf(readSize, 0))
        // The stream is captured now, so a chunk is written to the segment that was current when
        // it was read, even if startRecord has swapped outStream by the time the write runs.
        val segment = outStream
        GlobalScope.launch(Dispatchers.IO) {
            try {
                segment?.write(data)
                segment?.flush()
            } catch (e: IOException) {
                loge("segment closed: ${e.message}")
            }
        }
        return readSize
    }

    /**
     * Builds the initialization JSON from the picked scene key, the access token, a generated
     * device id and the SDK's model workspace path; the !! calls throw if either the key or the
     * token is unset.
     */
    fun genInitParams(): String {
        val selectLKeyValue = selfVM.selectLKey.get()!!
        val selectAliTokenValue = selfVM.aliAccessToken.get()!!
        val deviceIdAli = GeneralUtil.getUUID()
        val workspaceAli = CommonUtils.getModelPath(this)
        return GsonUtils.toJson(
            AliNuiSdkParams(
                selectLKeyValue, selectAliTokenValue, deviceIdAli, workspaceAli, "1"
            )
        )
    }

    fun genParams(): String {
        // The sample rate is the one used for AudioRecord and the WAV header.
        val nlsConfig = AliGenSdkParams.NlsConfig(true, true, SAMPLE_RATE, "pcm")
        val genSdkParams = AliGenSdkParams(nlsConfig, 4)
        val params = GsonUtils.toJson(genSdkParams)
        logd(params, "SDK初始化配置=")
        return params
    }

    /**
     * The save handler is VIP-only. It proceeds only when no merged path is pending and at least
     * one segment exists. The order inside the IO coroutine matters: mergePcmFiles sets audioPath,
     * makeWav needs that path, and the database save reads the text before the main-thread block
     * below clears it.
     */
    override fun handleMessageFormBase(msg: Message?) {
        super.handleMessageFormBase(msg)
        /*保存对话记录*/
        if (msg?.what == 2791) {
            disLoading()
            if (App.isVip()) {
                selfVM.loadingChange.showDialog.postValue("true")
                if (isEmptyOrNull(audioPath) && tempFileList.size > 0) {
                    GlobalScope.launch(Dispatchers.IO) {//合并后，删除临时文件目录
                        val outPutFilePath = "${PathUtils.getExternalAppCachePath()}/RealAudio_${GeneralUtil.getCreateTimeShort()}.wav"
                        mergePcmFiles(File(outPutFilePath),tempFileList)
                        makeWav()
                        saveRealAudio2WrodDataBase()
                        withContext(Dispatchers.Main){
                            selfVM.loadingChange.dismissDialog.postValue(false)
                            // Resets the session so that the next save sees an empty audioPath and
                            // the chronometer starts again from zero.
                            pauseChronoTime = 0L
                            selfVB.chronometer.text = "00:00"
                            selfVM.speakContentTmp.set("")
                            selfVM.speakContentResult.set("")
                            selfVM.speakContentConfirm.set("")
                            audioPath = ""
                            toastShort("保存成功")
                        }
                    }
                } else {
                    toastShort("没有可以保存的内容")
                    selfVM.loadingChange.dismissDialog.postValue(false)
                }
            } else {
                startActivity(VipAct::class.java)
            }
        }
    }

    /**
     * Records the merged audio path, its file name and its type in a new library row with a random
     * UUID, then posts REFRESH_FILE_LIB after the insert so other screens can reload.
     */
    fun saveRealAudio2WrodDataBase() {
        var pcmFile = File(audioPath)
        // The text is taken now, before the caller clears it. The text file is written off the
        // main thread. fileTextPath is set only if that write succeeded.
        val speakContent = selfVM.speakContentResult.get()
        GlobalScope.launch(Dispatchers.IO) {
            val savePath = PathUtils.getExternalAppCachePath()
            val textPath =
                "$savePath/RealAudio2Word_${GeneralUtil.getCreateTimeShort()}.txt"
            val writeFileFromString =
                FileIOUtils.writeFileFromString(textPath, speakContent)
            val libItemBean =
                LibItemBean(
                    0,
                    4,
                    GeneralUtil.getCreateTime(),
                    "实时转写",
                    pcmFile.absolutePath,
                    GeneralUtil.getFileName(pcmFile.absolutePath),
                    2,
                    0,
                    UUID.randomUUID().toString()
                )
            libItemBean.fileFormat = GeneralUtil.getFileType(pcmFile.absolutePath)
            if (writeFileFromString) {
                libItemBean.fileTextPath = textPath
            }
            logd(GsonUtils.toJson(libItemBean), "实时语音转文字Bean")
            AppDataBase.getDatabase(App.app)
                .LibItemDao().inserLibItem(libItemBean)
            postMessageEvent(
                BaseMessageEvent(
                    "REFRESH_FILE_LIB",
                    true
                )
            )
        }
        // Set as soon as the background save is launched, not when the insert finishes.
        currentAudioHasSaved = true
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent) {
    }

    /**
     * Releases the SDK and the recorder and closes any open segment before the activity is torn
     * down.
     */
    override fun onDestroy() {
        nuiInstance.release()
        audioRecorder?.release()
        outStream?.close()
        selfVB.chronometer.stop()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Leaving with an unsaved recording needs confirmation; the segments stay on disk, since
        // only a save or merge deletes them.
        if (!currentAudioHasSaved) {
            backWlDialog.showTextDialog("当前录音未保存，确定要退出吗？", "确定", "取消",
                object : TextDialog.onTextDialogBtnListener {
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
