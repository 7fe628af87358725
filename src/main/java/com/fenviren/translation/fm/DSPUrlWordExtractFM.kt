/*
 * Turns a pasted video link into a saved library entry that holds the video and its extracted
 * audio track. The run starts from the get-URL tap, which passes login, VIP and storage-permission
 * gates and asks the view model for a download URL. The fragment downloads that file and reads its
 * audio codec. It then copies the audio stream out with ffmpeg, stores a LibItemBean and opens the
 * result screen with that entry's uid. Steps hand off through base-handler messages 13 and 33, and
 * they share the downLoadPath and audioPath fields, so each step assumes the one before it filled
 * them. A clipboard check on resume offers any http(s) link it finds through a paste dialog.
 */
package com.fenviren.translation.fm

import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.RegexUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.act.HowGetUrlAct
import com.fenviren.translation.act.RealTransResultLibAct
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMFragment
import com.fenviren.translation.databinding.FmDspUrlWordExtractBinding
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.dialog.LoadingProgressDialog
import com.fenviren.translation.dialog.ShearPlateDialog
import com.fenviren.translation.ext.LOG_TAG
import com.fenviren.translation.ext.getColor
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.logd
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.FileMD5Util
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.vm.DSPUrlWordExtractVM
import com.blankj.utilcode.util.GsonUtils
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.download.DownLoadManager
import me.hgj.jetpackmvvm.ext.download.OnDownLoadListener

class DSPUrlWordExtractFM : BaseVMFragment<DSPUrlWordExtractVM, FmDspUrlWordExtractBinding>() {

    override fun initLayoutResId(): Int {
        return R.layout.fm_dsp_url_word_extract
    }

    /**
     * Both dialogs are created in initSelfConfig, which must run before initSelfListener sets the
     * paste listener and before onResume reads sharePlateDialog.url.
     */
    lateinit var progressDialog: LoadingProgressDialog
    lateinit var sharePlateDialog: ShearPlateDialog

    override fun initSelfConfig() {
        progressDialog = LoadingProgressDialog(baseActivity as Context)
        sharePlateDialog = ShearPlateDialog(baseActivity as Context)
        // The paste dialog is registered as a lifecycle observer, so it follows this fragment's
        // lifecycle events.
        lifecycle.addObserver(sharePlateDialog)
    }

    override fun initSelfListener() {
        setViewClicks(this,arrayOf(selfVB.viewGetUrlClick,selfVB.tvClearPast,selfVB.tvGetVideoUrl,selfVB.tvGetExtractWord))
        // An empty or null URL from the view model ends the run with a toast, and no download
        // starts.
        observe(selfVM.downVideoUrl){
            if(isNotEmptyOrNull(it)){
                downLoad(it)
            }else{
                toastShort("视频分析失败")
            }
        }
        // The emitted value is ignored; any emission only switches the text colour to
        // colorPrimary.
        observe(selfVM.sentencesTxColor){
            selfVB.textView19.setTextColor(getColor(R.color.colorPrimary))
        }

        observe(selfVM.progressDialogShow){
            if(it) progressDialog.showDefault() else progressDialog.dismiss()
        }
        sharePlateDialog.pastListener = object : ShearPlateDialog.PastListener{
            override fun infoPast(pastInfo: String) {
                selfVM.urlPast.set(pastInfo)
            }
        }
        // The emitted value is the uid that saveAudio2DataBase generated, sent to the result
        // screen as LIB_ITEM_ID.
        observe(selfVM.startResult){
            startActivity(
                Intent(
                    baseActivity,
                    RealTransResultLibAct::class.java
                ).putExtra(
                    "LIB_ITEM_ID",
                    it
                )
            )
        }
    }

    override fun onRWGranted() {
        super.onRWGranted()
        selfVM.getRmVideoUrl()
    }

    /**
     * downLoadPath is written by the download callback and read later by the message-13 and
     * message-33 steps; audioPath is written in targetAudioTypeAnaly and read when saving.
     */
    var downLoadPath: String? = null
    var audioPath: String? = null
    var mJobDownload: Job? = null
    fun downLoad(url: String){
        selfVM.progressDialogShow.set(true)
        // GlobalScope is not bound to the fragment, so this job is kept in mJobDownload and
        // cancelled in onDestroy.
        mJobDownload = GlobalScope.launch(Dispatchers.IO){
            val videoDir =
                PathUtils.getExternalAppCachePath()
            val videoName = "视频转文字_${GeneralUtil.getCreateTimeShort()}.mp4"
            val videoFile = File("${videoDir}/$videoName")
            // The timestamped name can repeat if two downloads start within the same time unit, so
            // an older file with that name is removed first.
            if(videoFile.exists()){
                videoFile.delete()
            }
            DownLoadManager.downLoad(
                "wordExtra",
                url,
                videoDir,
                videoName,
                false,
                object : OnDownLoadListener {

                    override fun onDownLoadError(key: String, throwable: Throwable) {
                        logd("下载失败${key}")
                        throwable.printStackTrace()
                        throwable.message?.let {
                            logd(it,"下载失败")
                        }
                        toastShort("视频解析失败错误101")
                        selfVM.progressDialogShow.set(false)
                    }

                    override fun onDownLoadPrepare(key: String) {

                    }

                    override fun onDownLoadSuccess(key: String, file: String, fileSize: Long) {
                        logd("下载成功${file}")
                        downLoadPath = file
                        // Control goes back through the base handler, so codec analysis runs in
                        // handleMessageFormBase rather than inside the download callback.
                        handlerBase?.sendEmptyMessage(13)

                    }

                    override fun onUpdate(
                        key: String,
                        progress: Int,
                        downLoadSize: Long,
                        totalSize: Long,
                        isCompleted: Boolean
                    ) {
                        logd(progress.toString(),"下载进度")
                    }
                })
        }

    }

    override fun normalClick(view: View?) {
    }

    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.viewGetUrlClick -> {
                startActivity(HowGetUrlAct::class.java)
            }
            R.id.tvClearPast -> {
                selfVB.editText.setText("")
            }
            R.id.tvGetVideoUrl -> {
                // The gates run in order: not logged in starts login, not VIP opens VipAct, and
                // otherwise storage permission is requested. A grant continues in onRWGranted.
                if (App.isLogin()) {
                    if (App.isVip()) reqRWPermission()else startActivity(VipAct::class.java)
                } else App.app.goLogin()
                // The keyboard is hidden on every branch, including when login or VipAct is
                // opened.
                KeyboardUtils.hideSoftInput(baseActivity)
            }
            R.id.tvGetExtractWord -> {
                ClipboardUtils.copyText(selfVM.sentencesResult.get())
                toastShort("复制成功")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mJobDownload?.cancel()
        ffmpegListener.onCancel()
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {

    }

    override fun handleMessageFormBase(msg: Message?) {
        super.handleMessageFormBase(msg)
        when(msg?.what){
            // offer a URL found in the clipboard
            4116 ->{
                val jtText = ClipboardUtils.getText()
                val urlMatches = RegexUtils.getMatches("(http|https)://[A-Za-z0-9_\\-\\+.:?&@=/%#,;]*", jtText)
                if (urlMatches.isNotEmpty()) {
                    sharePlateDialog.pastInfo = jtText.toString()
                    sharePlateDialog.url = urlMatches[0]
                    sharePlateDialog.show()
                }
            }
            13 ->{
                targetAudioTypeAnaly()
            }
            33 ->{
                saveAudio2DataBase()
            }
        }
    }

    fun saveAudio2DataBase(){
        // Both paths must be set; otherwise the message is ignored and no entry is written.
        if(isNotEmptyOrNull(downLoadPath) && isNotEmptyOrNull(audioPath)){
            val downFile = File(downLoadPath!!)
            GlobalScope.launch(Dispatchers.IO){
                val createTime = GeneralUtil.getCreateTime()
                val libItemBean = LibItemBean(
                    0,
                    3,
                    createTime,
                    "视频转文字",
                    downFile.absolutePath,
                    GeneralUtil.getFileName(downFile.absolutePath),
                    1,
                    0,
                    UUID.randomUUID().toString()
                )
                libItemBean.videoSize = GeneralUtil.getFileSize(downFile.length())
                libItemBean.videoDuration = GeneralUtil.useFFmpeg2GetDuration(downFile.absolutePath).toLong()
                libItemBean.fileFormat = GeneralUtil.getFileType(downFile.absolutePath)
                libItemBean.fileAudioPath = audioPath?:""
                // The frame is taken here on the IO coroutine. The returned path is the target
                // given to ffmpeg, returned whether or not a frame was written.
                libItemBean.videoFirstFrameImagePath = getFirstFrameVideoImage()
                val json = GsonUtils.toJson(libItemBean)
                logd(json, "视频转文字Bean")
                AppDataBase.getDatabase(App.app).LibItemDao().inserLibItem(libItemBean)
                // Setting startResult fires the observer in initSelfListener, which opens
                // RealTransResultLibAct.
                selfVM.startResult.set(libItemBean.uid)

            }
        }
    }

    fun targetAudioTypeAnaly(){
       // This assumes onDownLoadSuccess already set downLoadPath. The codec name read here also
       // becomes the audio file extension below.
       val codeName = FileMD5Util.getVideoInfo( downLoadPath!!)?.get("audiostream_avcodocname")
        if(GeneralUtil.isSupportAudio(codeName)){
            // For a codec name of aac this gives <cache>/Audio_<time>.aac, so "-acodec copy" keeps
            // the stream unchanged in a file named after its codec.
            audioPath = "${PathUtils.getExternalAppCachePath()}/Audio_${GeneralUtil.getCreateTimeShort()}.${codeName}"
            val audioFile = File(audioPath!!)
            if(audioFile.exists()) audioFile.delete()
            runFFmpegFLAudioRxJava(downLoadPath!!, audioPath!!)
        }else{
            selfVM.progressDialogShow.set(false)
            toastShort("该视频的音频格式暂不支持")
        }

    }

    fun runFFmpegFLAudioRxJava(targetVideoPath: String, exAudioPath: String) {
        try {
            if (isNotEmptyOrNull(targetVideoPath) && isNotEmptyOrNull(exAudioPath)) {
                // The joined string is only logged; the array below is what runs.
                val command =
                    "ffmpeg -i $targetVideoPath -acodec copy -vn $exAudioPath"
                logd("ffmpeg==$command===执行的命令")
                // Each path is one ffmpeg argument, spaces and all.
                val commands = arrayOf("ffmpeg", "-i", targetVideoPath, "-acodec", "copy", "-vn", exAudioPath)
                // The call starts asynchronously, so completion and failure arrive through
                // ffmpegListener. The catch only covers exceptions thrown while starting the
                // command.
                RxFFmpegInvoke.getInstance().runCommandAsync(commands, ffmpegListener)
            }
        } catch (e: Exception) {
            selfVM.progressDialogShow.set(false)
            toastShort("分离音频失败")
        }
    }

    fun getFirstFrameVideoImage(): String {
        val videoImagePath =
            PathUtils.getExternalAppCachePath() + "/FirstFrame_" + GeneralUtil.getCreateTimeShort() + ".jpg"
        // "-y" overwrites an existing file. "-ss 00:00:01" seeks one second in, and "-vframes 1"
        // with "-f image2" writes a single image.
        val commands = arrayOf("ffmpeg", "-y", "-i", "$downLoadPath", "-f", "image2", "-ss", "00:00:01", "-vframes", "1", "-preset", "superfast", videoImagePath)
        RxFFmpegInvoke.getInstance().runFFmpegCmd(commands)
        return videoImagePath
    }

    /**
     * This one listener serves the audio copy and is also invoked directly from onDestroy to hide
     * the dialog.
     */
    val ffmpegListener = object : RxFFmpegInvoke.IFFmpegListener {
        override fun onFinish() {
            selfVM.progressDialogShow.set(false)
            // Message 33 leads to saveAudio2DataBase, the step that stores the entry.
            handlerBase?.sendEmptyMessage(33) //保存到本地
            logd("ffmpeg=onFinish", LOG_TAG)
        }

        override fun onProgress(progress: Int, progressTime: Long) {
            // The dialog update is switched to Dispatchers.Main before it touches the view.
            GlobalScope.launch {
                withContext(Dispatchers.Main){
                    progressDialog.setDesAndProgress("正在提取音频", progress)
                }

            }

            logd("ffmpeg=onProgress=$progress", LOG_TAG)
        }

        override fun onCancel() {
            selfVM.progressDialogShow.set(false)
            logd("ffmpeg=onCancel", LOG_TAG)
        }

        override fun onError(message: String?) {
            message?.let { toastShort(it) }
            selfVM.progressDialogShow.set(false)
            logd("ffmpeg=onError=$message", LOG_TAG)
            toastShort("音频提取失败")
        }

    }

    override fun bindVBM(viewBinding: FmDspUrlWordExtractBinding, viewMode: DSPUrlWordExtractVM) {
        viewBinding.vm = viewMode
    }

    override fun initSelfViews() {
    }

    override fun onResume() {
        super.onResume()
        // The check runs only while the paste dialog has no URL yet, 1000 ms after resume. Once
        // message 4116 has set a URL, later resumes skip it.
        if (sharePlateDialog.url.isEmpty()) handlerBase?.sendEmptyMessageDelayed(4116, 1000L)
    }
}
