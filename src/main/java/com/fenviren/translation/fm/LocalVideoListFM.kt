/*
 * Lists the imported local videos and imports new ones. A picked file is copied into a cache file,
 * and its audio codec is read. RxFFmpeg then copies the audio stream out asynchronously. When
 * ffmpeg finishes, the listener sends message 33 through the base handler, and
 * handleMessageFormBase answers by building a library record (size, duration, format, first-frame
 * image). That record is inserted into the database and the list is reloaded. audioPath and
 * gVideoPath carry state from the ffmpeg start to the save, and the progress dialog follows the
 * view model's progressDialogShow flag.
 */
package com.fenviren.translation.fm

import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.View
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.act.RealTransResultLibAct
import com.fenviren.translation.act.VideoFullAct
import com.fenviren.translation.adp.LocalVideoLibAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMFragment
import com.fenviren.translation.databinding.FmVideoListBinding
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.dialog.LoadingProgressDialog
import com.fenviren.translation.ext.LOG_TAG
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.init
import com.fenviren.translation.ext.logd
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.FileMD5Util
import com.fenviren.translation.util.FileUtils
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.LogU
import com.fenviren.translation.vm.LocalVideoListVM
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalVideoListFM : BaseVMFragment<LocalVideoListVM, FmVideoListBinding>() {

    /**
     * Set in targetAudioTypeAnaly just before ffmpeg starts, and stored as fileAudioPath when the
     * record is saved.
     */
    var audioPath=""//分离的音频存放的路径
    /**
     * Holds the cache copy's path, not the picked URI, so the saved record points at the copy.
     */
    var gVideoPath=""//导入的视频文件路径

    /**
     * Created in initSelfViews, and every observer and callback here touches it after that point.
     */
    lateinit var progressDialog:LoadingProgressDialog

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {
        // Kotlin's nullable equals returns false for a null event or tag, so those are ignored.
        if (event?.tag.equals("REFRESH_FILE_LIB")){
            selfVM.getLocalVideoFilterData();
        }
    }

    override fun initLayoutResId(): Int =R.layout.fm_video_list
    override fun initSelfViews() {
        progressDialog = LoadingProgressDialog(baseActivity as Context)
        selfVB.rvVideoList.init(adapterVideo)
    }

    /**
     * onFinish does not save directly; it sends message 33, so the save runs from
     * handleMessageFormBase.
     */
    val ffmpegListener: RxFFmpegInvoke.IFFmpegListener = object : RxFFmpegInvoke.IFFmpegListener {
        override fun onFinish() {
            selfVM.progressDialogShow.set(false)
           // If handlerBase is null, no message is sent and the import is never saved.
           handlerBase?.sendEmptyMessage(33)
            "ffmpeg=onFinish".logd(LOG_TAG)
        }
        override fun onProgress(progress: Int, progressTime: Long) {
            // Progress can arrive off the main thread, so the dialog update is moved to Main.
            GlobalScope.launch {
                withContext(Dispatchers.Main){
                    progressDialog.setDesAndProgress("正在导入视频",progress)
                }
            }
            "ffmpeg=onProgress=$progress".logd(LOG_TAG)
        }
        override fun onCancel() {
            selfVM.progressDialogShow.set(false)
            "ffmpeg=onCancel".logd(LOG_TAG)
        }
        override fun onError(message: String?) {
            // A non-null ffmpeg message is toasted, followed by the fixed failure toast.
            message?.toastShort()
            selfVM.progressDialogShow.set(false)
            "ffmpeg=onError=$message".logd(LOG_TAG)
            "音频提取失败".toastShort()
        }

    }

    override fun initSelfConfig() {

    }

    override fun normalClick(view: View?) {

    }

    override fun initSelfListener() {
        setViewClicks(this, selfVB.tvSelectVideoFile)

        observe(selfVM.videoListData) {
            // An empty result empties the list too, once the last video is gone.
            adapterVideo.setNewInstance(it)
        }
        // Only these child ids reach the child click listener below.
        adapterVideo.addChildClickViewIds(R.id.ivPlayIcon, R.id.tvCheckResult)
        adapterVideo.setOnItemChildClickListener { _, view, position ->
            val item = adapterVideo.getItem(position)
            when (view.id) {
                R.id.ivPlayIcon ->
                    startActivity(
                        Intent(
                            baseActivity,
                            VideoFullAct::class.java
                        ).putExtra("VIDEO_PLAY_URL", item.fileRealPath)
                    )
                R.id.tvCheckResult -> {
                    // A user who is not logged in is sent to log in instead of the result screen.
                    if (App.isLogin()){
                        startActivity(Intent(baseActivity, RealTransResultLibAct::class.java).putExtra("LIB_ITEM_ID",item.uid))
                    }else{
                        App.app.goLogin()
                    }
                }
            }
        }
        observe(selfVM.progressDialogShow) {
            if (it) {
                progressDialog.showDefault();
            }else{
                progressDialog.dismiss()
            }
        }

        observe(selfVM.emptyViewShowed){
            GlobalScope.launch(Dispatchers.Main) {
                // False hides the empty view, true shows it again.
                if (!it){
                    selfVB.emptyView.visibility=View.GONE
                    selfVB.emptyText.visibility=View.GONE
                } else {
                    selfVB.emptyView.visibility=View.VISIBLE
                    selfVB.emptyText.visibility=View.VISIBLE
                }
            }

        }

        // Runs after the observers are registered, so the first result reaches the adapter and the
        // empty view.
        selfVM.getLocalVideoFilterData()
    }
    val adapterVideo: LocalVideoLibAdapter= LocalVideoLibAdapter()
    override fun bindVBM(viewBinding: FmVideoListBinding, viewMode: LocalVideoListVM) {

    }

    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.tvSelectVideoFile -> {
                // When the permission is granted, onRWGranted opens the file picker.
                reqRWPermission()
            }
        }
    }

    val VIDEO_REQUEST_CODE = 2001
    override fun onRWGranted() {
        super.onRWGranted()
        // The picked file comes back in onNewActResult under this request code.
        GeneralUtil.openFileManager(this, VIDEO_REQUEST_CODE)
    }

    override fun onNewActResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onNewActResult(requestCode, resultCode, data)
        when (requestCode) {
            VIDEO_REQUEST_CODE -> {
                // A cancelled pick returns here, before the dialog is shown.
                if (null == data || null == data.data) {
                    return;
                }
                // The dialog is shown before copying. The ffmpeg callbacks, the catch block or a
                // refusal hide it again.
                selfVM.progressDialogShow.set(true)
                var fileName = FileUtils.getDisplayName(baseActivity, data.data);
                // When the URI gives no name, only the file name of the real path is
                // used. It serves to name the cache copy and to read the extension.
                if (fileName == null) {
                    fileName = GeneralUtil.getFileName(
                        FileUtils.getRealPath(baseActivity, data.data)
                    )
                }
                // The cache path comes from the display name, so the copy keeps the original
                // extension.
                val outputFileFullPathNone= GeneralUtil.getTempleFileCacheDirPath(fileName)
                // Yields a null stream when baseActivity is null.
                val inpuStream= baseActivity?.contentResolver?.openInputStream(data.data!!)
               val written= FileIOUtils.writeFileFromIS(outputFileFullPathNone,inpuStream)
                LogU.d("写入文件测试2$written")
                if (outputFileFullPathNone.isNotEmptyOrNull() && fileName.isNotEmptyOrNull()) {
                    val wjFile = File(outputFileFullPathNone)
                    if (wjFile.exists()) {
                        // The type is read from the name's extension, not from the file's content.
                        val type = GeneralUtil.getFileType(fileName)
                        if (GeneralUtil.suppertVideoFileType(type)) {
                            val fullPath = wjFile.absolutePath
                            targetAudioTypeAnaly(fullPath)
                        } else {
                            selfVM.progressDialogShow.set(false)
                            "格式暂不支持".toastShort()
                        }
                    } else {
                        selfVM.progressDialogShow.set(false)
                        "文件获取失败，请确保您给了文件权限".toastShort()
                    }
                }
            }
        }
    }




    fun targetAudioTypeAnaly(fullPath:String) {
        // Reads the stream info, and the audio codec name is taken from it by key.
        val map = FileMD5Util.getVideoInfo(fullPath)
        val targetAudioExinfo = map?.get("audiostream_avcodocname")
        if (GeneralUtil.isSupportAudio(
                targetAudioExinfo
            )
        ) {
            //支持的音频格式直接作为输出文件的后缀
            val targetPath =
                PathUtils.getExternalAppCachePath() + "/Audio_" +GeneralUtil.getCreateTimeShort() + "." + targetAudioExinfo
            val fileAudio = File(targetPath)
            // The extraction command has no -y, so an older file is removed first.
            if (fileAudio.exists()) {
                fileAudio.delete()
            }
            audioPath =targetPath
            gVideoPath=fullPath
            // Returns at once; the result arrives through ffmpegListener.
            runFFmpegFLAudioRxJava(fullPath, targetPath)

        } else {
            selfVM.progressDialogShow.set(false)
            "该视频的音频格式暂不支持".toastShort()
        }
    }


    fun runFFmpegFLAudioRxJava(oldFilePath: String, outPutFilePath: String) {
        // Only a throw while starting the run is caught here; failures during the run come back
        // through onError.
        try {
            if (oldFilePath.isNotEmptyOrNull() && outPutFilePath.isNotEmptyOrNull()) {
                // Each path is one ffmpeg argument, spaces and all. "-vn" drops the video and
                // "-acodec copy" copies the audio stream without re-encoding.
                val command = "ffmpeg -i " + oldFilePath + " " + "-acodec copy -vn" + " " + outPutFilePath
                "ffmpeg==${command}===执行的命令".logd()
                // In this array form, each path is a single element however it is spelled, and
                // this array is what actually runs.
                val commands: Array<String> = arrayOf("ffmpeg", "-i", oldFilePath, "-acodec", "copy", "-vn", outPutFilePath)
                RxFFmpegInvoke.getInstance()
                    .runCommandAsync(
                        commands,
                        ffmpegListener
                    )
            }
        } catch (e: Exception) {
            selfVM.progressDialogShow.set(false)
            "分离音频失败".toastShort()
        }
    }

    //将导入的视频条目存入数据库
    fun saveAudio2DataBase(){
        val videoFile = File(this.gVideoPath)

       // On IO because the ffmpeg duration and frame calls and the insert all block.
       GlobalScope.launch(Dispatchers.IO){
       val libItemBean = LibItemBean(
           0,
           3,
           GeneralUtil.getCreateTime(),
           "视频转文字",
           videoFile.absolutePath,
           GeneralUtil.getFileName(videoFile.absolutePath),
           1,
           0,
           UUID.randomUUID().toString()
       )
        libItemBean.videoSize= GeneralUtil.getFileSize(videoFile.length())
        // The duration is converted to Long as returned, with no unit change.
        libItemBean.videoDuration=GeneralUtil.useFFmpeg2GetDuration(videoFile.absolutePath).toLong()
        libItemBean.fileFormat= GeneralUtil.getFileType(videoFile.absolutePath)
        // Runs a second ffmpeg command here, on the IO thread.
        libItemBean.videoFirstFrameImagePath=getFirstFrameVideoImage(videoFile.absolutePath)
        libItemBean.fileAudioPath=audioPath
        val json = GsonUtils.toJson(libItemBean)
        json.logd("视频转文字Bean")
        // The record is inserted before the reload, so the new item appears in the list.
        AppDataBase.getDatabase(App.app).LibItemDao().inserLibItem(libItemBean)
        // Its result flows to videoListData and the emptyViewShowed observers.
        selfVM.getLocalVideoFilterData()

       }
    }

    //获取视频第一帧的图片
    fun getFirstFrameVideoImage(videoPath:String):String{
        // The short time stamp in the name keeps repeated imports from clashing.
        val imgPath= PathUtils.getExternalAppCachePath()+"/FirstFrame_"+GeneralUtil.getCreateTimeShort()+".jpg"
        // -y overwrites any earlier file, -ss 00:00:01 seeks one second in, and -vframes 1 writes
        // a single image.
        val commands: Array<String> = arrayOf("ffmpeg", "-y", "-i", videoPath, "-f", "image2", "-ss", "00:00:01", "-vframes", "1", "-preset", "superfast", imgPath)
        RxFFmpegInvoke.getInstance()
            .runFFmpegCmd(commands)
        // The path is returned whether or not the frame was written.
        return imgPath
    }

    override fun handleMessageFormBase(msg: Message?) {
        super.handleMessageFormBase(msg)
        // 33 matches the value sent from the listener's onFinish.
        if (msg?.what==33){
            saveAudio2DataBase()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This only clears the dialog flag and logs; it sends no stop to RxFFmpeg.
        ffmpegListener.onCancel()
    }

}
