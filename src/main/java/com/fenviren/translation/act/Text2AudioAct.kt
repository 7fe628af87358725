/*
 * Turns typed text into speech with a native TTS engine, saves the result as an MP3 in the app
 * cache, and plays it in an embedded player. At setup the engine's assets are copied and an access
 * token is requested, and a token observer then initializes the engine. Tapping the convert button
 * starts synthesis when the text, speaker or settings changed since the last run, and otherwise
 * toggles play and pause. The engine callback appends audio bytes to a shared output stream. On
 * the end event it closes the file and loads it into the player. Non-VIP users are steered to the
 * VIP screen past 300 characters and when saving audio.
 */
package com.fenviren.translation.act

import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeTtsCallback
import com.alibaba.idst.nui.NativeNui
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.adp.Tx2AuBtmFunAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.beans.AliNuiSdkParams
import com.fenviren.translation.databinding.ActText2AudioBinding
import com.fenviren.translation.dialog.AudioSSDialog
import com.fenviren.translation.dialog.OpenVipDialog
import com.fenviren.translation.dialog.Tx2AuSettingDialog
import com.fenviren.translation.ext.isEmptyOrNull
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.ext.logd
import com.fenviren.translation.ext.init
import com.fenviren.translation.ext.observe
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.vm.Text2AudioActVM
import com.fenviren.translation.widget.EgAudioPlayerForTx2Audio

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Screen that owns the TTS engine for its whole lifetime, from creation to release in onDestroy.
 */
class Text2AudioAct : BaseVMActivity<Text2AudioActVM, ActText2AudioBinding>() {

    private var assDialog: AudioSSDialog? = null
    private var setDialog: Tx2AuSettingDialog? = null
    private var openVipDialog: OpenVipDialog? = null
    /**
     * True only after Initialize returned 0, whether from the token observer or from the retry on
     * tap; onDestroy resets it.
     */
    private var initialized = false
    /**
     * Open stream for the current synthesis. normalClick opens it, onTtsDataCallback writes to it,
     * and the end or error event closes it.
     */
    private var output_file: FileOutputStream? = null
    /**
     * Nothing in this class changes it, so audio is always written to file and the end event
     * always loads the player.
     */
    private var saveTtsAudio = true
    /**
     * Model directory filled by initTTSSdk and passed to Initialize.
     */
    private var asset_path: String? = ""
    private val funAdapter = Tx2AuBtmFunAdapter(null)
    override fun initLayoutResId(): Int {
        return R.layout.act_text_2_audio
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent) {

    }

    /**
     * Deleting leftover audio here stops onRWGranted from offering a file from an earlier session
     * before anything is converted.
     */
    override fun initSelfConfig() {
        titleBar.setTitleText("文字转语音")
        setStateBarColor(true, R.color.white)
        initTTSSdk()
        val file = File(getAudioTTSPath())
        if (file.exists()) {
            file.delete()
        }
    }

    override fun initSelfViews() {

        if (App.isVip()) {
            selfVB.tvBtnPlayTx.text = "转成音频"

        } else {
            selfVB.tvBtnPlayTx.text = "试听前300字"
        }
        // Keeps the view model's VIP flag in step for the layout binding; onResume refreshes it.
        selfVM.isVipUser.set(App.isVip())
        setDialog = Tx2AuSettingDialog(this)
        openVipDialog = OpenVipDialog(this)
        assDialog = AudioSSDialog(this)
        selfVB.egAudioPlayer.setPlayBtnVisibility(View.GONE)
        selfVB.recyclerView2.init(funAdapter, GridLayoutManager(this, 4))
        // The three spans colour ranges of the hint text by fixed offsets, and the last runs to
        // its end. The string must be at least 66 characters long or setSpan throws.
        selfVB.etContent2Speak.setHint(SpannableString(getString(R.string.speaker2_notes)).apply {
            setSpan(
                ForegroundColorSpan(getColor(R.color.auditBlue)),
                0,
                14,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(getColor(R.color.auditBlue)),
                33,
                42,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(getColor(R.color.auditBlue)),
                66,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
    }

    override fun initSelfListener() {

        setViewClicks(
            this,
            selfVB.tv2Audio,
            selfVB.tvAudio2Word
        )

        selfVM.itemFunsList.observe {
            funAdapter.setList(it)
        }

        // Items are dispatched by their string id; "atTemple" and "atMusic" currently do nothing.
        // The speaker pick comes back through onNewActResult.
        funAdapter.setOnItemClickListener { adapter, view, position ->
            funAdapter.getItem(position).id.let {
                when (it) {
                    "atSpeaker" -> {
                        startActForResult(ChooseVoicerAct::class.java)
                    }

                    "atTemple" -> {
                    }

                    "atSetting" -> {
                        setDialog?.show()
                    }

                    "atMusic" -> {
                    }
                }
            }
        }
        selfVB.etContent2Speak.addTextChangedListener(etWhater)
        // New settings take effect on the next synthesis, not on audio already made. For example,
        // volume 50 becomes "1.0" and volume 100 becomes "2.0".
        setDialog?.setFinishConfig(object : Tx2AuSettingDialog.FinishConfig {
            override fun onFinishConfig(volume: Int, speed: Float, pitch: Int) {
                nui_tts_instance.setparamTts("speed_level", speed.toString())
                nui_tts_instance.setparamTts("pitch_level", pitch.toString())
                nui_tts_instance.setparamTts("volume", (volume / 50F).toString())
                // Marking the content dirty and stopping playback makes the next tap resynthesize
                // instead of replaying stale audio.
                hasEditAnything = true
                selfVB.egAudioPlayer.stop()
                setAudioBtnText()
            }

        })

        // Runs when the view model delivers a token, which initTTSSdk requests. Initialize reads
        // that token with !!, so it must not run before one exists.
        selfVM.aliToken.observe {
            if (Initialize(asset_path!!) == 0) {
                initialized = true
            } else {
                toastShort("初始化SDK失败")
            }
        }

        selfVB.egAudioPlayer.playStateChangeListener = object :
            EgAudioPlayerForTx2Audio.PlayStateChangeListener {
            override fun onPlayStateChange(state: Int) {
                // Only states 2 and 3 change the button; other states are just logged.
                when (state) {
                    2 -> {
                        selfVB.tvBtnPlayTx.text = "暂停播放"
                        selfVB.ivBtnPlayIcon.setImageResource(R.mipmap.pause_round_white)
                        selfVB.ivBtnPlayIcon.visibility = View.VISIBLE

                    }

                    3 -> {
                        selfVB.ivBtnPlayIcon.visibility = View.GONE
                        if (App.isVip()) {
                            selfVB.tvBtnPlayTx.text = "转成语音"
                        } else {
                            selfVB.tvBtnPlayTx.text = "试听前300字"

                        }
                        // The VIP prompt appears only for non-VIP users whose text exceeds 300
                        // characters, and only after playback reached its end, not on a manual
                        // pause.
                        if (selfVB.etContent2Speak.text.length > 300 && !App.isVip() && selfVB.egAudioPlayer.isPlayEnd()) {
                            openVipDialog?.type = 3
                            openVipDialog?.show()
                        }
                    }
                }
                logd("播放状态${state}")
            }
        }

        openVipDialog?.openVipClick = object : OpenVipDialog.OpenVipClick {
            override fun OnOpenVipClick() {
                startActivity(VipAct::class.java)
            }

        }

        // Fills the function list that the observer above hands to funAdapter.
        selfVM.setFunsData()
    }

    /**
     * Saving audio first goes through the read/write permission request, and the result continues
     * in onRWGranted.
     */
    override fun singeClick(view: View?) {
        if (view?.id == R.id.tvAudio2Word) {
            reqRWPermission()
        }
    }

    /**
     * Offers to save only for VIP users and only if a converted file exists. Everyone else is sent
     * to the VIP screen.
     */
    override fun onRWGranted() {
        super.onRWGranted()
        if (App.isVip()) {
            val audioTTSPath = getAudioTTSPath()
            val file = File(audioTTSPath)
            if (file.exists()) {
                assDialog?.ssPath = audioTTSPath
                assDialog?.show()
            } else {
                toastShort("还没有可以保存音频哦")
            }
        } else {
            startActivity(VipAct::class.java)
        }
    }

    override fun normalClick(view: View?) {
        when (view?.id) {
            R.id.tv2Audio -> {
                // A true value means the current audio no longer matches the text, speaker or
                // settings, so a new synthesis is needed.
                if (hasEditAnything) {

                    // Retries setup if the token observer has not yet brought the engine up, as
                    // when the earlier attempt failed. Before the token arrives there is nothing to
                    // set up with; the observer does it once the token comes.
                    if (!initialized && asset_path != null && selfVM.aliToken.get().isNotEmptyOrNull()) {
                        logd("init tts")
                        initialized = Initialize(asset_path!!) == 0
                    }
                    // Without an engine nothing would be synthesized; the tap can be repeated.
                    if (!initialized) {
                        toastShort("SDK未初始化成功")
                        return
                    }
                    logd("start play tts")

                    // Removes the previous result so that a failed run cannot leave old audio to
                    // be played or saved.
                    val file = File(getAudioTTSPath())
                    if (file.exists()) {
                        file.delete()
                    }
                    if (saveTtsAudio) {
                        try {
                            output_file = FileOutputStream(getAudioTTSPath())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    val etContent2SpeakSt = selfVB.etContent2Speak.text.toString()
                    // Checked after the stream is opened, so the stream is closed again before
                    // returning.
                    if (etContent2SpeakSt.isEmptyOrNull()) {
                        output_file?.close()
                        toastShort("请输入需要转换的内容")
                        return
                    }
                    // Only a VIP user with more than 300 UTF-8 characters gets tts_version "1".
                    // Every other case uses "0", including 301 characters for a non-VIP user.
                    if (nui_tts_instance.getUtf8CharsNum(etContent2SpeakSt) > 300) {
                        if (App.isVip()) {
                            nui_tts_instance.setparamTts("tts_version", "1")
                        } else {
                            nui_tts_instance.setparamTts("tts_version", "0")
                        }
                    } else {
                        nui_tts_instance.setparamTts("tts_version", "0")
                    }
                    nui_tts_instance.startTts(
                        "1",
                        "",
                        etContent2SpeakSt
                    )
                    // The loading dialog stays until the end or error callback dismisses it.
                    selfVM.loadingChange.showDialog.postValue("true")
                    // From now on setAudioBtnText may show the re-convert label for VIP users.
                    firstIn = false
                    hasEditAnything = false
                } else {
                    // With nothing changed, the tap only toggles playback of the existing file.
                    if (selfVB.egAudioPlayer.mediaPlayer.isPlaying) {
                        selfVB.egAudioPlayer.pause()
                    } else {
                        selfVB.egAudioPlayer.start()
                    }

                }

            }

        }
    }

    override fun bindVBM(viewBinding: ActText2AudioBinding, viewMode: Text2AudioActVM) {
        viewBinding.vm= viewMode
    }

    /**
     * Releasing the engine ends all callbacks for this screen, and clearing initialized keeps any
     * later tap from using it.
     */
    override fun onDestroy() {
        super.onDestroy()
        selfVB.etContent2Speak.removeTextChangedListener(etWhater)
        selfVB.egAudioPlayer.stop()
        nui_tts_instance.tts_release()
        initialized = false

    }


    /**
     * Asset copying must succeed before a token is requested, so a failed copy leaves the engine
     * uninitialized. A token already held is reused.
     */
    fun initTTSSdk() {
        asset_path = CommonUtils.getModelPath(this@Text2AudioAct)
        val assets_copy_done: Boolean =
            CommonUtils.copyAssetsData(this@Text2AudioAct)
        if (assets_copy_done) {
            logd("copy assets data done")
            /**
             * token 为空时获取一次
             * 在下面的Initialize方法中会使用到
             */
            if (selfVM.aliToken.get().isEmptyOrNull()) {
                selfVM.getAliToken()
            }

        } else {
            logd("copy assets failed")

        }
    }

    /**
     * One engine in TTS mode is shared by initialization, parameter changes, synthesis and
     * release.
     */
    private var nui_tts_instance: NativeNui = NativeNui(Constants.ModeType.MODE_TTS)

    /**
     * Receives engine events and audio for the synthesis started in normalClick.
     */
    private val ttsCallback: INativeTtsCallback = object : INativeTtsCallback {
        override fun onTtsEventCallback(event: INativeTtsCallback.TtsEvent, task_id: String, ret_code: Int) {
            if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_START) {
                logd("start play")
            } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_END) {
                logd("play end")
                if (saveTtsAudio) {
                    try {
                        output_file?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // Work that touches views or the player is moved to the main dispatcher before
                    // it runs.
                    GlobalScope.launch(Dispatchers.Main) {
                        selfVB.egAudioPlayer.initMediaPlayer(getAudioTTSPath())
                        selfVB.egAudioPlayer.start()
                        selfVM.loadingChange.dismissDialog.postValue(false)

                    }
                }

            } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_PAUSE) {
                logd("play pause")
            } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_RESUME) {

            } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR) {
                // Closing the stream on error leaves a partial file, which the next synthesis
                // deletes.
                try {
                    output_file?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                selfVM.loadingChange.dismissDialog.postValue(false)
                val status_text: String = nui_tts_instance.getparamTts("error_msg")
                logd("TTS_EVENT_ERROR error_code:$ret_code errmsg:$status_text")
                toastShort(status_text)
            }
        }

        // Chunks are appended in the order they arrive, so the file grows into the full MP3 by the
        // end event.
        override fun onTtsDataCallback(info: String, info_len: Int, data: ByteArray) {
            if (data.size > 0 && saveTtsAudio) {
                try {
                    output_file?.write(data)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        override fun onTtsVolCallback(volume: Int) {
            logd("tts vol $volume")
        }
    }

    /**
     * Builds the SDK parameter JSON from the token, a fresh UUID and the model path, then
     * initializes the engine. Returns the SDK's code, where 0 means success. The defaults below
     * are applied even when initialization failed. They also overwrite any speaker or settings
     * chosen earlier, so calling this again resets them.
     */
    fun Initialize(asset_path: String): Int {

        val ttsParams: AliNuiSdkParams = AliNuiSdkParams(
            "YOUR_APP_KEY",
            selfVM.aliToken.get()!!,
            GeneralUtil.getUUID(),
            asset_path,
            "2"
        )
        val json = GsonUtils.toJson(ttsParams)
        var ret: Int = nui_tts_instance.tts_initialize(
            ttsCallback,
            json,
            Constants.LogLevel.LOG_LEVEL_VERBOSE, true
        )
        if (ret != 0) {
            logd("create failed")
        }
        nui_tts_instance.setparamTts("font_name", "zhimiao_emo") //发音人
        nui_tts_instance.setparamTts("sample_rate", "16000")
        nui_tts_instance.setparamTts("enable_subtitle", "1")
        nui_tts_instance.setparamTts("speed_level", "1")  //速度
        nui_tts_instance.setparamTts("pitch_level", "0")  //音调
        nui_tts_instance.setparamTts("volume", "1.0")  //音量
        nui_tts_instance.setparamTts("encode_type", "mp3") //格式
        return ret
    }

    /**
     * One fixed file is used, so each synthesis replaces the last and the save dialog always gets
     * the newest audio.
     */
    fun getAudioTTSPath(): String {
        return PathUtils.getExternalAppCachePath() + "/audio_tts.mp3"
    }


    /**
     * Starts as true so that the first tap synthesizes. The text watcher, the settings dialog and
     * a speaker change set it again.
     */
    var hasEditAnything = true

    private val etWhater = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            // Shows the current length against 5000, for example "12字/5000字" for 12 characters. A
            // null editable counts as 0.
            selfVB.tvCountOfTx.text = "${p0?.toString()?.length ?: 0}字/5000字"
            setAudioBtnText()
            hasEditAnything = true
        }

    }
    /**
     * Stays true until the first synthesis starts. Until then setAudioBtnText leaves the button
     * label alone.
     */
    private var firstIn = true

    override fun onNewActResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onNewActResult(requestCode, resultCode, result)
        // Reacts only to result code 209 with a non-empty speaker id. The first function item then
        // shows the speaker's name, or a fallback label when no name was returned.
        if (resultCode == 209) {
            result?.apply {
                val SPEAKER_VOICER = getStringExtra("SPEAKER_VOICER")
                val SPEAKER_NAME = getStringExtra("SPEAKER_NAME")
                if (SPEAKER_VOICER.isNotEmptyOrNull()) {
                    nui_tts_instance.setparamTts("font_name", SPEAKER_VOICER)
                    selfVM.itemFunsList.get()?.get(0)?.text = SPEAKER_NAME ?: "切换主播"
                    setAudioBtnText()
                    funAdapter.notifyItemChanged(0)
                    hasEditAnything = true
                }

            }
        }
    }

    /**
     * Changes the label only for VIP users after a first synthesis. Otherwise it leaves whatever
     * label the player state set.
     */
    fun setAudioBtnText() {
        if (App.isVip() && !firstIn) {
            selfVB.tvBtnPlayTx.text = "重新转换"
        }
    }

    /**
     * Stops playback whenever the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        selfVB.egAudioPlayer.stop()
    }

    /**
     * Picks up a VIP status change, for example after returning from the VIP screen.
     */
    override fun onResume() {
        super.onResume()
        selfVM.isVipUser.set(App.isVip())
    }
}
