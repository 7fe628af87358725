package com.fenviren.translation.act

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.RadialGradient
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.TextView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.beans.BDRecordResultBean
import com.fenviren.translation.beans.LanguageIntent
import com.fenviren.translation.beans.RealtimeTransBean
import com.fenviren.translation.beans.RealtimeTransSendBean
import com.fenviren.translation.core.bdtrans.MessageStatusRecogListener
import com.fenviren.translation.core.bdtrans.MyRecognizer
import com.fenviren.translation.core.bdtts.AutoHandleTextListener
import com.fenviren.translation.databinding.ActivityMainBinding
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.dialog.ExportDialog
import com.fenviren.translation.dialog.TextDialog
import com.fenviren.translation.dialog.Time60sDialog
import com.fenviren.translation.dialog.TipDialog
import com.fenviren.translation.ext.isEmptyOrNull
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.logd
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.ConstraintSetUtil
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.GlideUtil
import com.fenviren.translation.util.LogU
import com.fenviren.translation.util.Tos
import com.fenviren.translation.vm.MainViewModel
import com.fenviren.translation.widget.recorder.RecordConfig
import com.fenviren.translation.widget.recorder.RecordHelper
import com.fenviren.translation.widget.recorder.RecordManager
import com.fenviren.translation.widget.recorder.listener.RecordDataListener
import com.fenviren.translation.widget.recorder.listener.RecordStateListener
import com.fenviren.translation.widget.waverecord.AXWeavingState

import java.io.File
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString
import okio.ByteString.Companion.toByteString

class RealtimeTransAct : BaseVMActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Created in initSelfConfig and started by opBdSdk. It is stopped by stopRecord and by a mode
     * switch, and released in onDestroy. It is nullable, so every call goes through ?.
     */
    var myRecognizer: MyRecognizer? = null
    /**
     * Main-looper handler for recognizer callbacks. Each message's obj is read as a string, either
     * the ready marker or a JSON result.
     */
    lateinit var handerRecog: Handler
    /**
     * Current streaming connection. The recorder data listener sends every audio chunk to it while
     * it is non-null. It is closed by stopRecord, by openSocket before a reconnect, and in
     * onDestroy.
     */
    var mWebSocket: WebSocket? = null
    /**
     * Quota-exhausted dialog for VIP users. onResume dismisses it once the current mode has time
     * left again.
     */
    lateinit var tips0Dialog: TipDialog
    /**
     * Path of the recorded audio file. It is filled by the recorder result listener only while
     * isSaveFile is true, and is stored with the saved library item and passed to the fullscreen
     * screen.
     */
    var audioPath: String=""
    /**
     * Set by the save click so that the next recorder result reports its file path into audioPath.
     */
    var isSaveFile: Boolean = false

    override fun initLayoutResId(): Int = R.layout.activity_main
    /**
     * The handler is built before MessageStatusRecogListener because the listener takes it as a
     * constructor argument. The dialogs are created here because later code (onResume, the tick
     * handler and the withNetStop observer) uses the lateinit fields without checks.
     */
    override fun initSelfConfig() {
        hideTitleBar()
        this.setStateBarColor(true, R.color.gray_F7F8FA)
        // Sample rate and file format are set on the RecordManager singleton before any recording
        // starts from this screen.
        RecordManager.getInstance()
            .changeRecordConfig(RecordManager.getInstance().recordConfig.setSampleRate(16000)) //采样率
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.WAV) //音频保存格式
        // Every path returns true, so each message counts as handled. The marker string starts the
        // recording UI, strings starting with "{" are parsed as results, and anything else is
        // ignored.
        handerRecog = Handler(Looper.getMainLooper()) {
            val msg = it.obj.toString()
            if ("onAsrReady" == msg) {
                // REFRESH_UI_START_RECORD dismisses the loading dialog that opBdSdk opened and
                // switches the screen into recording mode.
                handlerBase.sendEmptyMessage(REFRESH_UI_START_RECORD)
                return@Handler true
            }
            if (msg.isNotEmptyOrNull() && msg.startsWith("{")) {
                val result = GsonUtils.fromJson(msg, BDRecordResultBean::class.java)
                // Any type other than 1 is the recording page, so results build the record text
                // (setShowContentCN). Type 1 shows live text and translates each final sentence.
                if (selfVM.currentUseTransType.get() != 1) { //录音页面
                    if ("partial_result" == result.result_type) {
                        // A partial result is shown live without being committed, and a final one
                        // is appended to the committed text. Example: committed "Hello." plus
                        // partial " wor" gives the total "Hello. wor"; a final " world" then
                        // commits "Hello. world".
                        setShowContentCN(1, result.best_result)
                    } else if ("final_result" == result.result_type) {
                        setShowContentCN(2, result.best_result)
                    }
                } else if ("partial_result" == result.result_type) {
                    selfVM.chineseRealtime.set(result.best_result)
                    // Clearing the translation line also triggers the englishRealtime observer,
                    // which skips empty values, so nothing is appended for a partial result.
                    selfVM.englishRealtime.set("")
                } else if ("final_result" == result.result_type) {
                    selfVM.chineseRealtime.set(result.best_result)
                    // Kept so that the englishRealtime observer can pair this sentence with its
                    // translation when the translation arrives.
                    sentenceContent = result.best_result
                    // Without a token the sentence is not passed to transContent here. The token
                    // observer calls transTxTo once a token arrives.
                    if (selfVM.baiduAuthToken.get().isEmptyOrNull()) {//未获取翻译token
                        selfVM.getBaiduAutiToken()
                    } else {
                        selfVM.transContent(result.best_result) //翻译
                    }
                }
            }
            return@Handler true
        }

        // The listener is given handerRecog, so what it reports is parsed by the main-looper
        // callback above.
        val logListener = MessageStatusRecogListener(handerRecog)
        myRecognizer = MyRecognizer(this, logListener)
        tips60sDialog = Time60sDialog(this)
        tips0Dialog = TipDialog(this)
        // The text is set once here and the dialog is reused for every quota stop.
        tips0Dialog.contentShow = "实时翻译时长已用完，请立即充值"
    }

    /**
     * Highest line count at which setShowContentCN last shrank the record text. A size change
     * happens only when the line count grows past this value.
     */
    var lineCountOfRecord: Int = 0

    /**
     * Rationale dialog shown before the system permission request in reqRWAPermission.
     */
    lateinit var audioDialog: TextDialog

    /**
     * Starts the waveform gif and registers two wave states. State 1 is a light-blue radial
     * gradient, set when recording starts in REFRESH_UI_START_RECORD. State 2 is a transparent
     * custom state, set by stopRecord.
     */
    override fun initSelfViews() {
        val glideUtil = GlideUtil(this)
        glideUtil.dspImageGif(R.drawable.audio_start_anmi, selfVB.waveLineView)
        audioDialog = TextDialog(this)
        /** 给不同状态添加目标 */
        selfVB.waveRecord.addState(
            1, AXWeavingState.create(
                1,
                RadialGradient(
                    200f, 200f, 200f, intArrayOf(
                        Color.parseColor("#B1ECFE"), Color.parseColor("#B1ECFE")
                    ), null, Shader.TileMode.CLAMP
                )
            )
        )
        /** 创建自定义绘制 */
        val customSate: AXWeavingState = object : AXWeavingState(2) {
            // nextInt(100) yields 0 to 99, so targetX falls in 0.2 to 0.299 and targetY in 0.7 to
            // 0.799. Example: a draw of 50 gives 0.2 + 50 × 0.1 / 100 = 0.25.
            override fun updateTargets() {
                /** 目标点在固定位置附近的小范围内随机移动，使动画有变化 */
                targetX = 0.2f + random.nextInt(100) * 0.1f / 100
                targetY = 0.7f + random.nextInt(100) * 0.1f / 100
            }

            // Both gradient stops have alpha 0, so this state draws nothing visible.
            override fun createShader(): Shader {
                /** 创建纯色渐变来生成单一的颜色 */
                return RadialGradient(
                    200f, 200f, 200f, intArrayOf(
                        Color.parseColor("#00000000"), Color.parseColor("#00000000")
                    ), null, Shader.TileMode.CLAMP
                )
            }
        }
        /** 给状态2添加透明的自定义绘制 */
        selfVB.waveRecord.addState(2, customSate)
    }

    /**
     * If storage and audio permissions are all granted, the start goes straight to onRWAGranted.
     * Otherwise the rationale dialog comes first, and the system request runs only after OK.
     * Cancel does nothing and a denial only shows a toast, so no recording starts in either case.
     */
    fun reqRWAPermission() {
        if (!PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            audioDialog.showTextDialog("您当前使用的功能需要录音和存储权限，目的是方便您录音后能正常的进行存储和识别，若拒绝该权限将无法正常使用哦。",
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

    /**
     * Quota gate and router. If both counters are at or below 0, only a dialog is shown:
     * tips0Dialog for VIP users, the 60 s dialog for others. If only the current mode's counter is
     * empty, the mode flips to the other one. Example: type 1 with realTimeRemain 0 and
     * recordTimeRemain 120 becomes type 2, the recorder is stopped and opBdSdk runs.
     */
    fun onRWAGranted() {
        if (App.realTimeRemain <= 0 && App.recordTimeRemain <= 0) {
            if (App.isVip()) {
                tips0Dialog.show()
            } else {
                tips60sDialog.show()
            }
        } else {
            ("预启动实时" + App.realTimeRemain + "录音" + App.recordTimeRemain + "当前状态" + selfVM.currentUseTransType.get().toString()).logd()
            if (selfVM.currentUseTransType.get() == 1 && App.realTimeRemain <= 0) {
                selfVM.currentUseTransType.set(2)
                // Zeroing pauseChronoTime makes the next REFRESH_UI_START_RECORD start the
                // chronometer from zero instead of resuming the old mode's time.
                pauseChronoTime = 0
                App.currentLifeUsedTime = 0L
                RecordManager.getInstance().stop()
            } else if (selfVM.currentUseTransType.get() == 2 && App.recordTimeRemain <= 0) {
                selfVM.currentUseTransType.set(1)
                pauseChronoTime = 0
                App.currentLifeUsedTime = 0L
                // Leaving type 2 stops the recognizer and resets both mode state fields to their
                // start codes.
                myRecognizer?.stop()
                selfVM.currentRecordState.set(1)
                selfVM.currentVoiceExtState.set(4)
            }
            ("预启动实时" + App.realTimeRemain + "录音" + App.recordTimeRemain + "当前状态" + selfVM.currentUseTransType.get().toString()+"Real="+selfVM.currentRecordState+"Record="+selfVM.currentVoiceExtState).logd()
            if (selfVM.currentUseTransType.get() != 1) {
                // Every type other than 1 records through the recognizer, whatever the source
                // language.
                opBdSdk()
            } else {
                // Pairs whose source is neither zh nor en use the streaming socket, which
                // recognizes and translates in one stream. zh and en use the recognizer, and
                // finished sentences are translated separately (see the recognizer handler).
                if (selfVM.fromCode.get() != "zh" && selfVM.fromCode.get() != "en") {
                    openSocket()
                } else {
                    // RecordManager is not started on this path, so these flags are set here
                    // instead of by the recorder state listener's RECORDING case.
                    selfVM.currentRecordState.set(2)
                    selfVM.duckMascotShow.set(false)
                    selfVM.pleaseSpokenTextShow.set(false)
                    opBdSdk()
                }
            }
        }
    }

    fun opBdSdk() {
        // The loading dialog is dismissed when the recognizer reports onAsrReady or, on the
        // socket path, when it opens or fails.
        selfVM.loadingChange.showDialog.postValue("show")
        // A LinkedHashMap keeps the keys in insertion order when the map is handed to the
        // recognizer. The credentials come from App fields.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["appid"] = App.bdAppid
        params["key"] = App.bdApiKey
        params["secret"] = App.bdSecretKey
        params["enable.long.speech"] = true
        // A source of "en" selects one pid, and every other source, zh included, selects the
        // other. Type 2 reaches this with any fromCode.
        if (selfVM.fromCode.get() == "en") {
            params["pid"] = "17372"
        } else {
            params["pid"] = "15372"
        }
        myRecognizer?.start(params)
    }


    /**
     * Makes the six text views scroll inside themselves, registers clicks, connects the shared
     * recorder's listeners and subscribes to the view-model fields that drive this screen.
     */
    override fun initSelfListener() {
        selfVB.tvChineseRealtime.movementMethod = ScrollingMovementMethod.getInstance()
        selfVB.tvEnglishRealtime.movementMethod = ScrollingMovementMethod.getInstance()
        selfVB.tvScorllContent.movementMethod = ScrollingMovementMethod.getInstance()
        selfVB.tvChineseVWrite.movementMethod = ScrollingMovementMethod.getInstance()
        selfVB.tvEnglishTrans.movementMethod = ScrollingMovementMethod.getInstance()
        selfVB.tvRecotdTextShow.movementMethod = ScrollingMovementMethod.getInstance() //录音翻译文字
        setViewClicks(this, selfVB.ivAudioBtn, selfVB.view2, selfVB.viewCnChangeClick, selfVB.viewEnChangeClick,
            selfVB.viewENCPlaylick, selfVB.ivArrBack, selfVB.tvOpenVip, selfVB.viewClickCopy, selfVB.imageViewCopy,
            selfVB.viewClickSave, selfVB.imageViewSave, selfVB.viewClickExport, selfVB.imageViewExport,
            selfVB.viewCNClearClick, selfVB.viewClickFullscreen, selfVB.imageViewFullScreen)

        RecordManager.getInstance().setRecordDataListener(object : RecordDataListener {
            override fun onData(data: ByteArray?) {
                data?.let {
                    // Each recorded chunk goes to the socket. When mWebSocket is null, as on the
                    // recognizer path, chunks are dropped.
                    mWebSocket?.send(it.toByteString())
                }
            }
        })
        RecordManager.getInstance().setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState?) {
                // Maps recorder states to currentRecordState codes: 1 idle or unknown (null
                // included), 2 recording, 3 paused, 4 stopped or finished. Its observer passes
                // each code to setScrollTvStates.
                when (state) {
                    RecordHelper.RecordState.IDLE -> {
                        selfVM.currentRecordState.set(1)
                    }

                    RecordHelper.RecordState.RECORDING -> {
                        selfVM.currentRecordState.set(2)
                        selfVM.duckMascotShow.set(false)
                        selfVM.pleaseSpokenTextShow.set(false)
                    }

                    RecordHelper.RecordState.PAUSE -> {
                        selfVM.currentRecordState.set(3)
                    }

                    RecordHelper.RecordState.STOP, RecordHelper.RecordState.FINISH -> {
                        selfVM.currentRecordState.set(4)
                    }

                    else -> {
                        selfVM.currentRecordState.set(1)
                    }
                }
                state.toString().logd("当前录音器状态")
            }

            override fun onError(errorMsg: String?) {
                // Any recorder error sets the state back to the idle code 1.
                selfVM.currentRecordState.set(1)
            }

        })
        // Finishes translations deferred for lack of a token, both from a recognizer final result
        // and from stopRecord in type 2.
        selfVM.baiduAuthToken.observe {
            if (it.isNotEmptyOrNull()) {
                selfVM.transTxTo()
            }
        }
        selfVM.currentRecordState.observe {
            setScrollTvStates(it)
        }
        // Chronometer ticks about once per second, and each tick charges quota time in
        // observerOfType.
        selfVB.chronometer.setOnChronometerTickListener {
            observerOfType(it)
        }
        selfVM.needGoVipAct.observe {
            if (it) {
                startActivity(VipAct::class.java)
            }
        }
        // Any non-empty translation of the recognizer path (zh/en sources) schedules an append of
        // the sentence with this translation. Empty values (a partial result's reset) are skipped;
        // the streaming socket appends its FIN sentences itself.
        selfVM.englishRealtime.observe {
            LogU.d("测试" + it)
            if (TextUtils.isEmpty(it) || (selfVM.fromCode.get() != "zh" && selfVM.fromCode.get() != "en")) return@observe
            // The Pair is built when the message is sent, so a later change to sentenceContent
            // does not change this message. The 100 ms delay matches the socket path.
            handlerBase.sendMessageDelayed(handlerBase.obtainMessage(MESSAGE_SENTENCE_WHAT, sentenceContent to it), 100)
        }
        selfVM.withNetStop.observe {
            (selfVM.currentUseTransType.toString() + "这状态"+it+"录音中$currentRecording").logd()
            // Codes handled: 1 enters recording mode, 2 stops, 3 stops with an error toast, 4 and
            // 8 stop with the quota dialog, 5 stops with a timeout toast, and 6 starts again
            // through the permission flow. Other values do nothing.
            when (it) {
                1 -> {
                    handlerBase.sendEmptyMessage(REFRESH_UI_START_RECORD)
                }

                2 -> {
                    // The currentRecording guard keeps stopRecord from overwriting pauseChronoTime
                    // when nothing is running.
                    if (currentRecording) {
                        stopRecord()
                    }
                }

                3 -> {
                    if (currentRecording) {
                        stopRecord()

                    }
                    Tos.showToastShort("未知错误")
                }

                4, 8 -> {
                    if (currentRecording) {
                        stopRecord()
                    }
                    if (App.isVip()) {
                        tips0Dialog.show()
                    } else {
                        tips60sDialog.show()

                    }
                }

                5 -> {
                    if (currentRecording) {
                        stopRecord()
                    }
                    Tos.showToastShort("网络连接超时，已自动断开")
                }

                6 -> {
                    // Restarts through reqRWAPermission, so the permission and quota checks run
                    // again.
                    startRecord()
                }

            }
        }
        RecordManager.getInstance().setRecordResultListener { file ->
            file.absolutePath.logd("文件保存路径")
            // The path is kept only after the save click has set isSaveFile.
            if (isSaveFile) {
                audioPath = file.absolutePath
            }
        }
    }

    /**
     * Shows the loading dialog, builds a client that pings every 30 s, and opens a new socket.
     * OkHttp runs listener callbacks on its own thread, so UI changes here go through postValue,
     * observable fields and handlerBase.
     */
    fun openSocket() {
        selfVM.loadingChange.showDialog.postValue("show")
        val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build()
        val request: Request = Request.Builder().url("wss://aip.baidubce.com/ws/realtime_speech_trans").build()
        // Any earlier socket is closed before a new one is opened, so recorder data frames go to
        // one connection only.
        mWebSocket?.close(1000, "主动关闭")
        mWebSocket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                // The first frame is the JSON of the source and target codes. The !! throws if
                // either code is null. Recording waits for the server's STA reply, not for this
                // open.
                val sendBean =
                    RealtimeTransSendBean(selfVM.fromCode.get()!!, selfVM.toCode.get()!!)
                val msg: String = GsonUtils.toJson(sendBean)
                webSocket.send(msg)
                selfVM.loadingChange.dismissDialog.postValue(false)
                response.body.toString().logd("链接成功")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                text.logd("onMessage1")
                // Every text frame is parsed as RealtimeTransBean. Only code 0 with status STA or
                // TRN has an effect; other frames are only logged.
                val objectBean = GsonUtils.fromJson(text, RealtimeTransBean::class.java)
                // STA means the server is ready. A paused recorder resumes; otherwise it starts
                // fresh. Setting withNetStop to 1 makes its observer refresh the UI into
                // recording mode.
                if (objectBean.code == 0 && "STA" == objectBean.data.status) {

                    // stopRecord leaves the recorder in PAUSE on type 1, so a reconnect continues
                    // the same recording instead of starting a new one.
                    if (RecordManager.getInstance().state != RecordHelper.RecordState.PAUSE) {
                        RecordManager.getInstance().start()
                    } else {
                        RecordManager.getInstance().resume()
                    }
                    selfVM.withNetStop.set(1)
                } else if (objectBean.code == 0 && "TRN" == objectBean.data.status) {
                    // MID results are partial and only replace the live lines. FIN results are
                    // final: the sentence pair goes with the message that appends it to the scroll
                    // view after 100 ms through the base handler, so a later message cannot
                    // replace it.
                    if ("MID" == objectBean.data.result.type) {
                        // The interim recognized text and its interim translation replace the two
                        // live lines.
                        selfVM.chineseRealtime.set(objectBean.data.result.asr)
                        selfVM.englishRealtime.set(objectBean.data.result.asr_trans)
                    } else if ("FIN" == objectBean.data.result.type) {
                        selfVM.chineseRealtime.set(objectBean.data.result.sentence)
                        selfVM.englishRealtime.set(objectBean.data.result.sentence_trans)
                        val sentencePair = objectBean.data.result.sentence to //sentence -->con; sentence_trans-->trans
                                objectBean.data.result.sentence_trans
                        handlerBase.sendMessageDelayed(handlerBase.obtainMessage(MESSAGE_SENTENCE_WHAT, sentencePair), 100)
                    }
                }
            }

            // Binary frames are ignored.
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
            }

            // Closing and closed events are only logged.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                "正在关闭".logd()
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                "关闭完成".logd()
            }

            // Called both when the connection cannot be made and when an open connection drops.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                ("链接失败" + t.message).logd()
                Tos.showToastShort("链接失败,请稍后再试")
                selfVM.loadingChange.dismissDialog.postValue(false)
                // A session that was running stops: recorder, timer and consumption.
                handlerBase.post { if (currentRecording) stopRecord() }
            }
        })

    }

    /**
     * Keeps the elapsed time so the next start resumes the count. Example: base 10,000 ms ago
     * gives pauseChronoTime 10,000, and the next REFRESH_UI_START_RECORD sets base to now −
     * 10,000, so the display goes on from 0:10.
     */
    fun stopRecord() {
        pauseChronoTime = SystemClock.elapsedRealtime() - selfVB.chronometer.base
        selfVB.chronometer.stop()
        // Any type other than 1 or 2 skips both branches, but the UI reset below still runs.
        if (selfVM.currentUseTransType.get() == 1) {
            //实时翻译
            RecordManager.getInstance().pause()
            mWebSocket?.close(1000, "主动关闭")
            myRecognizer?.stop()
            selfVM.currentRecordState.set(3)
        }else if(selfVM.currentUseTransType.get() == 2){
            //录音翻译
            myRecognizer?.stop()
            // Type 2 translates the whole collected text after stopping. Without a token, fetching
            // one lets the token observer call transTxTo.
            if (selfVM.baiduAuthToken.get().isEmptyOrNull()) {
                selfVM.getBaiduAutiToken()
            } else {
                selfVM.transTxTo()
            }
            selfVM.currentVoiceExtState.set(3)
        }
        selfVB.waveRecord.setState(2)
        gifControl(false)
        selfVB.ivAudioBtn.setBackgroundResource(R.mipmap.icon_record_audio)
        selfVM.stopRecord()
        // Cleared last, so a click during this method still takes the stop path.
        currentRecording = false
        "主动调用关闭".logd()
    }

    fun gifControl(show: Boolean) {
        // INVISIBLE keeps the gif's layout space, so the views around it do not move.
        selfVB.waveLineView.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The last recognized sentence on the recognizer path, and, once a MESSAGE_SENTENCE_WHAT
     * message is handled, the sentence of that message's pair.
     */
    var sentenceContent = ""
    /**
     * Translation half of the pair being appended by setShowCotent.
     */
    var sentenceTransasrContent = ""

    /**
     * Clears both live lines, then appends the sentence followed by "\n" + translation + "\n\n".
     * Example: translation "Hi" gives "\nHi\n\n", and the span 0 to 3 colors "\nHi" blue but not
     * the trailing blank line. Clearing englishRealtime reaches its observer with an empty value,
     * which it skips.
     */
    fun setShowCotent() {
        selfVM.chineseRealtime.set("")
        selfVM.englishRealtime.set("")
        selfVB.tvScorllContent.append(sentenceContent)
        val spanEn = SpannableString("\n" + sentenceTransasrContent + "\n\n")
        //字体颜色
        spanEn.setSpan(
            ForegroundColorSpan(getColor(R.color.blue_2CB5D8)), 0, sentenceTransasrContent.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        selfVB.tvScorllContent.append(spanEn)
        scroll2Bottom(selfVB.tvScorllContent)
    }

    /**
     * inputType 1 (partial) shows the live piece and sets the total to committed text plus the
     * piece, leaving the committed text unchanged. Any other type commits the piece. Afterwards
     * the text size shrinks by line count: 5–6 lines give 22f, 7–10 give 18f, 11–15 keep the size,
     * over 15 give 15f and a scroll to the bottom. The !! requires cnTextOfRecord to be non-null.
     */
    fun setShowContentCN(inputType: Int, inputResult: String) {
        if (inputType == 1) {
            selfVM.cnTextOfRecordRealtime.set(inputResult)
            val sbContentSource=StringBuffer(selfVM.cnTextOfRecord.get()!!).append(inputResult) //源内容
            selfVM.cnTextOfRecordTotal.set(sbContentSource.toString())
        } else {
            selfVM.cnTextOfRecordRealtime.set("")
            val sbContentSource=StringBuffer(selfVM.cnTextOfRecord.get()!!)//源内容
            sbContentSource.append(inputResult)
            selfVM.cnTextOfRecord.set(sbContentSource.toString())
            selfVM.cnTextOfRecordTotal.set(sbContentSource.toString())
        }
        val lineCountTemp = selfVB.tvRecotdTextShow.lineCount
        when (lineCountTemp) {
            in 5..6 -> {
                // A size is set only when the count exceeds lineCountOfRecord. Example: 7 lines
                // with a record of 6 set 18f and raise the record to 7, and a later 7 changes
                // nothing.
                if (lineCountTemp > lineCountOfRecord) {
                    selfVB.tvRecotdTextShow.textSize = 22f
                    lineCountOfRecord = lineCountTemp
                }
            }

            in 7..10 -> {
                if (lineCountTemp > lineCountOfRecord) {
                    selfVB.tvRecotdTextShow.textSize = 18f
                    lineCountOfRecord = lineCountTemp
                }
            }

            in 11..15 -> {
            }
            else -> {
                // The else branch also gets counts below 5, and this check leaves those unchanged.
                if (lineCountTemp > 15) {
                    selfVB.tvRecotdTextShow.textSize = 15f
                    lineCountOfRecord = lineCountTemp
                    scroll2Bottom(selfVB.tvRecotdTextShow)
                }
            }
        }
        LogU.d("文字行数显示" + lineCountTemp + "|" + lineCountOfRecord)
    }

    /**
     * Estimates content height as lines × lineHeight, leaving out padding, and scrolls so the last
     * line meets the bottom edge. Example: 20 lines × 50 px = 1000 in a 600 px view gives
     * scrollTo(0, 400). Shorter content is not scrolled.
     */
    fun scroll2Bottom(tvView: TextView){
        val contentHeight: Int = tvView.lineCount * tvView.lineHeight
        if (contentHeight > tvView.height) {
            tvView.scrollTo(0, contentHeight - tvView.height)
        }
    }

    /**
     * Result from the ChangeLanguageAct opened by startCLActForR. Type 1 takes the source half of
     * the returned LanguageIntent and type 2 the target half. Null data or any other type leaves
     * the languages unchanged.
     */
    override fun onNewActResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onNewActResult(requestCode, resultCode, data)
        data?.let {
            val type = it.getIntExtra("LANGUAGE_CHANGE_TYPE", 0)
            when (type) {
                1 -> {
                    val bean = GsonUtils.fromJson(
                        it.getStringExtra("BEAN"),
                        LanguageIntent::class.java
                    )
                    selfVM.fromText.set(bean.fromText)
                    selfVM.fromCode.set(bean.fromCode)
                }

                2 -> {
                    val bean = GsonUtils.fromJson(
                        it.getStringExtra("BEAN"),
                        LanguageIntent::class.java
                    )
                    selfVM.toText.set(bean.toText)
                    selfVM.toCode.set(bean.toCode)
                }
            }
        }
    }

    /**
     * True only between a handled REFRESH_UI_START_RECORD and the next stopRecord. It stays false
     * while a start is waiting for the recognizer or the socket, so a click then does not stop
     * anything.
     */
    var currentRecording: Boolean = false

    /**
     * Fetches the translation token up front so the first final sentence can usually be translated
     * at once.
     */
    override fun bindVBM(viewBinding: ActivityMainBinding, viewMode: MainViewModel) {
        viewBinding.vm = viewMode
        selfVM.setUIInfo()
        selfVM.getBaiduAutiToken()
    }

    /**
     * Audio button: without login, go to login; while recording, stop; otherwise VIP users start
     * through the view model with the current type and others go to VipAct. view2 swaps source and
     * target, stopping first if recording, and both branches run the same swap.
     */
    override fun normalClick(v: View?) {
        if (v == selfVB.ivAudioBtn) {
            when {
                !App.isLogin() -> {
                    App.app.goLogin()
                }

                currentRecording -> {
                    stopRecord()
                }

                else -> {
                    if (App.isVip()) {
                        selfVM.startRecord(selfVM.currentUseTransType.get()!!)
                    } else {
                        startActivity(VipAct::class.java)
                    }
                }
            }
        } else if (v == selfVB.view2) {
            if (!currentRecording) {
                val tempFromCode = selfVM.fromCode.get()
                val tempFromText = selfVM.fromText.get()
                selfVM.fromCode.set(selfVM.toCode.get())
                selfVM.fromText.set(selfVM.toText.get())
                selfVM.toCode.set(tempFromCode)
                selfVM.toText.set(tempFromText)
            } else {
                stopRecord()
                val tempFromCode = selfVM.fromCode.get()
                val tempFromText = selfVM.fromText.get()
                selfVM.fromCode.set(selfVM.toCode.get())
                selfVM.fromText.set(selfVM.toText.get())
                selfVM.toCode.set(tempFromCode)
                selfVM.toText.set(tempFromText)
            }
        }
    }

    /**
     * Milliseconds recorded before the last stop. It is zeroed when onRWAGranted switches modes.
     */
    var pauseChronoTime: Long = 0L

    /**
     * Entry for withNetStop code 6, going through the permission and quota checks.
     */
    fun startRecord() {
        reqRWAPermission()
    }

    /**
     * What codes for handlerBase messages. Each kind of message needs a distinct value for
     * handleMessageFormBase to tell them apart.
     */
    val MESSAGE_SENTENCE_WHAT: Int = 111
    val CHROMER_TIMER_START = 236
    val REFRESH_UI_START_RECORD = 478
    /**
     * A sentence message unpacks its Pair into the two sentence fields and appends them. A refresh
     * message dismisses the loading dialog, runs the type 2 setup, and then the shared recording
     * UI, which resumes the chronometer from pauseChronoTime and sets currentRecording.
     */
    override fun handleMessageFormBase(msg: Message?) {
        super.handleMessageFormBase(msg)
        if (msg?.what == MESSAGE_SENTENCE_WHAT) {
            (msg.obj as Pair<*, *>).let {
                sentenceContent = it.first as String
                sentenceTransasrContent = it.second as String
            }
            setShowCotent()
        } else if (msg?.what == REFRESH_UI_START_RECORD) {
            selfVM.loadingChange.dismissDialog.postValue(false)
            if (selfVM.currentUseTransType.get() == 2) {//录音翻译
                // Resumes as startRecord does. Type 2 also starts the timer here before the
                // shared code below sets the base again.
                selfVB.chronometer.base = SystemClock.elapsedRealtime() - pauseChronoTime
                selfVM.currentVoiceExtState.set(2)
                selfVM.duckMascotShow.set(false)
                selfVB.view3.setBackgroundResource(R.drawable.shape_bg_gray_c24_top)
                selfVB.chronometer.start()
            }
            selfVB.waveRecord.setState(1)
            selfVB.waveLineView.visibility = View.VISIBLE
            gifControl(true)
            selfVB.ivAudioBtn.setBackgroundResource(R.mipmap.icon_pause_audio)
            selfVB.chronometer.base = SystemClock.elapsedRealtime() - pauseChronoTime
            selfVB.chronometer.start()
            currentRecording = true
        }
    }

    /**
     * Removing pending recognizer messages keeps the handler callback from touching views after
     * destruction. The recognizer is released and the shared recorder cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        handerRecog.removeCallbacksAndMessages(null)
        myRecognizer?.release()
        RecordManager.getInstance().cancel()
        // The socket closes and the shared recorder lets go of this screen's listeners.
        mWebSocket?.close(1000, "主动关闭")
        RecordManager.getInstance().setRecordDataListener(null)
        RecordManager.getInstance().setRecordStateListener(null)
        RecordManager.getInstance().setRecordResultListener(null)
    }

    /**
     * VIP only. Type 1 copies the scroll text, and other types copy the total source text, a
     * newline and the translation. Non-VIP users go to VipAct with a message extra.
     */
    fun copyTranslation() {
        if (App.isVip()) {
            if (selfVM.currentUseTransType.get() == 1) {
                ClipboardUtils.copyText(selfVB.tvScorllContent.text.toString())
            } else {
                ClipboardUtils.copyText(selfVM.cnTextOfRecordTotal.get()+"\n"+selfVM.recordTextOfTransText.get())
            }
            Tos.showToastShort("复制成功")
        } else {
            startActivity(
                Intent(this, VipAct::class.java)
                    .putExtra("TOAST_MSG", getString(R.string.sorry_onlyvip))
            )
        }
    }

    //保存翻译内容
    fun saveContentTrans() {
        if (App.isVip()) {
            if (selfVM.currentUseTransType.get() == 1) {
                saveRealTrans2DataBase(selfVB.tvScorllContent.text.toString())
            } else {
                saveRealTrans2DataBase(selfVM.cnTextOfRecordTotal.get()+selfVM.recordTextOfTransText.get())
            }
        } else {
            startActivity(
                Intent(this, VipAct::class.java)
                    .putExtra("TOAST_MSG", getString(R.string.sorry_onlyvip))
            )
        }
    }

    /**
     * Empty content only shows a toast. Otherwise the text is written on the IO dispatcher to a
     * timestamped .txt in the external app cache, then a LibItemBean with a random UUID and the
     * current audioPath is inserted and REFRESH_FILE_LIB is posted. If the write fails, nothing is
     * inserted and no message is shown.
     */
    fun saveRealTrans2DataBase(strContent: String) {
        if (strContent.isEmptyOrNull()) {
            "没有可以保存的内容".toastShort()
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val path =
                PathUtils.getExternalAppCachePath() + "/RealTrans_" + GeneralUtil.getCreateTimeShort() + ".txt"
            val file = File(path)
            val isWrite = FileIOUtils.writeFileFromString(file, strContent)
            if (isWrite) {
                val mLibItem = LibItemBean(
                    0L,
                    2,
                    GeneralUtil.getCreateTime(),
                    "实时语音翻译",
                    file.absolutePath,
                    GeneralUtil.getFileName(file.absolutePath),
                    2,
                    if (selfVM.getRealCanplay()) 1 else 0,
                    UUID.randomUUID().toString(),
                )
                mLibItem.fileFormat = GeneralUtil.getFileType(file.absolutePath)
                mLibItem.fileAudioPath = audioPath
                GsonUtils.toJson(mLibItem).logd("实时翻译保存数据")
                AppDataBase.getDatabase(App.app).LibItemDao().inserLibItem(mLibItem)
                postMessageEvent(BaseMessageEvent("REFRESH_FILE_LIB", true))
                "保存成功".toastShort()
            }
        }
    }

    /**
     * VIP only, with the same content choice as copyTranslation. The dialog receives the text and
     * does the export.
     */
    fun exportDialogShow() {
        if (App.isVip()) {
            val exportDialog = ExportDialog(this)
            if (selfVM.currentUseTransType.get() == 1) {
                exportDialog.writeContent = selfVB.tvScorllContent.text.toString()
            } else {
                exportDialog.writeContent = selfVM.cnTextOfRecordTotal.get()+"\n"+selfVM.recordTextOfTransText.get()
            }
            exportDialog.show()
        } else {
            startActivity(
                Intent(this, VipAct::class.java)
                    .putExtra("TOAST_MSG", getString(R.string.sorry_onlyvip))
            )
        }
    }

    /**
     * Routes clicks by view id.
     */
    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.viewCnChangeClick -> {
                startCLActForR(1)
            }

            R.id.viewEnChangeClick -> {
                startCLActForR(2)
            }

            R.id.viewENCPlaylick -> {
                // Speaks the record-mode translation through autoSpeak.
                autoSpeak.speak(selfVM.recordTextOfTransText.get())
            }

            R.id.ivArrBack -> {
                finish()
            }

            R.id.tvOpenVip -> {
                startActivityJuageLogin(VipAct::class.java)
            }

            R.id.viewClickCopy, R.id.imageViewCopy -> {
                copyTranslation()
            }

            R.id.imageViewSave, R.id.viewClickSave -> {
                // The flag is set before stop(), so the record result listener records the saved
                // audio path.
                isSaveFile=true
                // Stopping the recorder makes it report its file through the result listener.
                RecordManager.getInstance().stop()
                saveContentTrans()
            }

            R.id.viewClickExport, R.id.imageViewExport -> {
                exportDialogShow()
            }

            R.id.viewClickFullscreen, R.id.imageViewFullScreen -> {
                // Sends both modes' texts along with the mode, the audio path and the playable
                // flag.
                startActivity(
                    Intent(this, FullscreenAct::class.java)
                        .putExtra("SHOW_TYPE", selfVM.currentUseTransType.get())
                        .putExtra("REALTIME_TEXT", selfVB.tvScorllContent.text.toString())
                        .putExtra("CN_TEXT", selfVM.cnTextOfRecordTotal.get())
                        .putExtra("TRANS_TEXT", selfVM.recordTextOfTransText.get())
                        .putExtra("AUDIO_PATH", audioPath)
                        .putExtra("REAL_CAN_PLAY", selfVM.getRealCanplay())
                )
            }

            R.id.viewCNClearClick -> {
                // After confirmation the committed source text is reset to an empty string, while
                // the total and the translation become null.
                TextDialog(this).showTextDialog("确认清除文字吗", object : TextDialog.onTextDialogBtnListener {
                    override fun onClickOk() {
                        selfVM.cnTextOfRecord.set("")
                        selfVM.cnTextOfRecordTotal.set(null)
                        selfVM.recordTextOfTransText.set(null)
                    }

                    override fun onClickCancel() {
                    }
                })
            }
        }
    }

    /**
     * Speaker for the play click, created with the activity.
     */
    val autoSpeak = AutoHandleTextListener()
    /**
     * Opens the language picker with the change type and the current pair as JSON. The !! throws
     * if any of the four fields is null. While recording, it stops first and calls itself again,
     * and since stopRecord clears currentRecording, the second call opens the picker.
     */
    fun startCLActForR(type: Int) {
        if (!currentRecording) {
            val intent = Intent(this, ChangeLanguageAct::class.java).putExtra("LANGUAGE_CHANGE_TYPE", type)
                .putExtra(
                    "BEAN",
                    GsonUtils.toJson(
                        LanguageIntent(
                            selfVM.fromCode.get()!!,
                            selfVM.fromText.get()!!,
                            selfVM.toCode.get()!!,
                            selfVM.toText.get()!!
                        )
                    )
                ).putExtra("TYPE_OF_CHANGE_LANGUAGE", selfVM.currentUseTransType.get())
            startActForResult(intent)
        } else {
            stopRecord()
            startCLActForR(type)
        }
    }

    override fun onLoginOut() {
        super.onLoginOut()
        // Login changes refresh the account header through setLoginInfo.
        setLoginInfo()
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        setLoginInfo()
    }

    /**
     * Refreshes the VIP layout. For VIP users it dismisses the 60 s dialog, and it dismisses
     * tips0Dialog when the current mode's counter is above 0, as after returning from a purchase.
     */
    override fun onResume() {
        super.onResume()
        selfVM.vipLayoutShow.set(App.isVip())
        if (App.isVip()) {
            if (tips60sDialog.isShowing) {
                tips60sDialog.dismiss()
            }
            if (selfVM.currentUseTransType.get() == 1 && App.realTimeRemain > 0) {
                if (tips0Dialog.isShowing) {
                    tips0Dialog.dismiss()
                }
            } else if (selfVM.currentUseTransType.get() == 2 && App.recordTimeRemain > 0) {
                if (tips0Dialog.isShowing) {
                    tips0Dialog.dismiss()
                }
            }
        }
    }

    /**
     * When logged in, it loads account data if none is cached, or fills the UI from the cache.
     * When logged out, it clears the header image and hides the VIP layout.
     */
    fun setLoginInfo() {
        if (App.isLogin()) {
            if (App.myActInfo == null) {
                selfVM.getMyActData()
            } else {
                selfVM.setUIInfo()
            }
        } else {
            selfVM.headerImageUrl.set("")
            selfVM.vipLayoutShow.set(false)
        }
    }


    /**
     * Runs on each tick. Types other than 1 charge recordTimeRemain and type 1 charges
     * realTimeRemain, and a negative counter is clamped to 0. For VIP users, a counter strictly
     * between 60 and 300 s shows a one-time warning and stops, and 0 shows tips0Dialog and stops.
     */
    fun observerOfType(chronometer: Chronometer) {
        val usedTime: Long
        if (selfVM.currentUseTransType.get() != 1) {
            // The chronometer base already includes time before a pause (startRecord), so this
            // counts seconds across pauses. With 300 s remaining and 42 s used,
            // currentLifeUsedTime becomes 258. The checks below read recordTimeRemain, not that
            // result.
            usedTime = (SystemClock.elapsedRealtime() - chronometer.base) / 1000
            App.currentLifeUsedTime = App.recordTimeRemain - usedTime
            App.recordTimeRemain.toString().logd("剩余时间2")
            if (App.recordTimeRemain <= 0) {
                App.recordTimeRemain = 0
            }
            if (App.isLogin() && App.isVip()) {
                if (App.recordTimeRemain > 60 && App.recordTimeRemain < 5 * 60) {
                    // tipsDialog stays non-null after the first warning, so the warning appears at
                    // most once per activity.
                    if (tipsDialog == null) {
                        tipsDialog = TipDialog(this)
                        tipsDialog?.contentShow = "实时翻译时长还剩5分钟，请立即充值"
                        tipsDialog?.show()
                        stopRecord()
                    }
                } else if (App.recordTimeRemain <= 0) {
                    tips0Dialog.show()
                    stopRecord()
                    "停止了".logd()
                }
            } else {
                if (App.isLogin() && !App.isVip()) {
                    if (App.recordTimeRemain <= 0) {
                        tips0Dialog.show()
                        stopRecord()
                        "停止了".logd()
                    }
                }
            }
        } else {
            // Logged-in non-VIP users in type 1 get a 60 s trial countdown. Example: usedTime 42
            // shows a remaining count of 18.
            usedTime = (SystemClock.elapsedRealtime() - chronometer.base) / 1000
            App.currentLifeUsedTime = App.realTimeRemain - usedTime
            App.realTimeRemain.toString().logd("剩余时间1")
            if (App.realTimeRemain <= 0) {
                App.realTimeRemain = 0
            }
            if (App.isLogin() && App.isVip()) {
                // Both bounds are exclusive: counters of 61 to 299 s warn, and exactly 60 or 300
                // do not.
                if (App.realTimeRemain > 60 && App.realTimeRemain < 5 * 60) {
                    if (tipsDialog == null) {
                        tipsDialog = TipDialog(this)
                        tipsDialog?.contentShow = "实时翻译时长还剩5分钟，请立即充值"
                        tipsDialog?.show()
                        stopRecord()
                    }
                } else if (App.realTimeRemain <= 0) {
                    tips0Dialog.show()
                    stopRecord()
                    "停止了".logd()
                    // After real-time quota runs out, a VIP user is moved to record mode.
                    selfVM.currentUseTransType.set(2)
                }
            } else {
                if (App.isLogin() && !App.isVip()) {
                    if (usedTime > 0 && usedTime < 60) {
                        val spannableString = SpannableString("非会员翻译体验中，剩余${60 - usedTime}秒")
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                Color.parseColor(
                                    "#FB411D"
                                )
                            ), 11, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        selfVM.newUserFreeTextShow.set(spannableString)
                    } else if (usedTime >= 60) {
                        val spannableString = SpannableString("非会员翻译体验中，剩余0秒")
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                Color.parseColor(
                                    "#FB411D"
                                )
                            ), 11, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        selfVM.newUserFreeTextShow.set(spannableString)
                        tips60sDialog.show()
                        stopRecord()
                        "停止了".logd()
                    }

                }
            }
        }
        // Heartbeats go out on a tick at exactly 0 ms and then whenever the whole-second count is
        // a multiple of 5 after the first second. Example: 10,400 ms gives 10 s and a heartbeat,
        // and 11,000 ms gives none. The base includes time before a pause, so the rhythm carries
        // across resumes.
        val elapsedTime = SystemClock.elapsedRealtime() - chronometer.base
        elapsedTime.toString().logd("时间显示")
        val elapsedTimeReal = elapsedTime / 1000
        if (elapsedTime == 0L) {
            elapsedTime.toString().logd("时间显示1")
            selfVM.heartRecord()
        } else if (elapsedTimeReal % 5 == 0L && elapsedTime > 1000) {
            elapsedTime.toString().logd("时间显示2")
            selfVM.heartRecord()
        }
    }

    /**
     * Null until the first 5-minute warning, and that warning's dialog afterwards.
     */
    var tipsDialog: TipDialog? = null
    /**
     * Trial-over dialog for non-VIP users, created in initSelfConfig.
     */
    lateinit var tips60sDialog: Time60sDialog
    /**
     * Called with each currentRecordState code to adjust the bottom margin of the scroll text.
     */
    fun setScrollTvStates(recordState: Int) {
        // If begin() returns null, the ?. chain skips the constraint change, but the margin is
        // still set.
        val begin = ConstraintSetUtil(selfVB.clMainView).begin()
        // State 3 (paused) anchors the button row above the bottom panel with no scroll margin.
        // Every other state anchors it there too, with a margin of 28 × screentPointOfApp.
        if (recordState == 3) {
            begin?.Bottom_toTopOf(R.id.view6, R.id.view5)?.commit()
            val layoutParams =
                selfVB.tvScorllContent.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = 0
        } else {
            begin?.Bottom_toTopOf(R.id.view6, R.id.view5)?.commit()
            val layoutParams =
                selfVB.tvScorllContent.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = (GeneralUtil.getScreentPointOfApp() * 28).toInt()
        }
    }

    /**
     * This screen takes no action on message events.
     */
    override fun onSelfMessageEvent(event: BaseMessageEvent) {
    }
}
