/*
 * Drives a screen that shows one file-library entry looked up by id. findLibItemById loads a
 * LibItemBean from AppDataBase on an IO coroutine and fills observable fields that a data-bound
 * layout reads. The entry's numeric fileType then decides whether saved text is read from disk or,
 * for VIP users, audio or an image is uploaded through apiService for recognition. Recognition
 * results are placed in content, hide the VIP and blur covers, and pass to saveOrUpdateResult,
 * which writes the text to a cache file, updates the entry and posts REFRESH_FILE_LIB.
 * findLibItemById must run first, because saveOrUpdateResult works on the currentLibItem it sets.
 */
package com.fenviren.translation.vm

import android.text.Html
import android.text.Spanned
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.logd
import com.fenviren.translation.ext.request
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.GeneralUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds view state as ObservableField values so the layout updates when any background step calls
 * set on them.
 */
class RealTransResultLibActVM : BaseViewModel() {
    /**
     * Starts as an empty Spanned. Each branch replaces it with HTML-parsed text, so markup inside
     * saved text files is rendered rather than shown raw.
     */
    val content = ObservableField<Spanned>(Html.fromHtml(""))
    val title = ObservableField("")
    /**
     * Copied from the entry's canPlay value in findLibItemById.
     */
    val canplay = ObservableField(0)

    //是否显示音频播放器的控制器
    val audioPlayviewShow = ObservableField(false)

    //音频播放路径
    val audioFilePath = ObservableField("")

    //显示是否开通会员的按钮组，控制父布局
    val needVipGroupShow = ObservableField(true)

    //显示模糊的高斯模糊背景，控制父布局
    val mohuCoverShow = ObservableField(true)

    //进度指示框是否在显示着
    val progressDialogShow = ObservableField(false)

    //加载图片的路径
    val imageFilePath = ObservableField("")

    //当前选择的文件语言集对象
    val currentLibItem = ObservableField<LibItemBean>()
    /**
     * Holds the string GeneralUtil.getFileType returns for the file name. It is separate from the
     * entity's numeric fileType, which chooses the branch below.
     */
    var fileType = ObservableField("")

    /**
     * 根据传进来的id获取数据库实体并根据属性进行显示
     */
    fun findLibItemById(uid: String?) {
        // The database query runs on the IO dispatcher. Every field update in this method
        // therefore happens off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val findLibItemById =
                AppDataBase.getDatabase(App.app).LibItemDao().findLibItemById(uid)
            // This is set before the null check, so currentLibItem becomes null when no row
            // matches. saveOrUpdateResult then does nothing.
            currentLibItem.set(findLibItemById)
            //注意7:识别音频文件的内容 6：图片识别文字 3：视频识别文字 2：txt文档对接文件库 1：录音文件的播放和内容识别
            if (null != findLibItemById) {
                fileType.set(GeneralUtil.getFileType(findLibItemById.fileName))
                title.set(GeneralUtil.removeFileType(findLibItemById.fileName))
                canplay.set(findLibItemById.canPlay)
                // Values not listed here, such as 5, change no content and leave both covers at
                // their default of true.
                when (findLibItemById.fileType) {
                    1 -> {
                        audioPlayviewShow.set(true)
                        audioFilePath.set(findLibItemById.fileRealPath)

                        // An existing text file means recognition already ran, so the text is
                        // shown with no network call. Otherwise, for a non-VIP user nothing
                        // changes and the VIP buttons and blur stay visible.
                        if (File(findLibItemById.fileTextPath).exists()) {
                            content.set(
                                Html.fromHtml(
                                    FileIOUtils.readFile2String(
                                        findLibItemById.fileTextPath
                                    )
                                )
                            )
                            needVipGroupShow.set(false)
                            mohuCoverShow.set(false)
                        } else {
                            //如果不存在再判断是否是VIP，如果是则进行在线识别音频的文字，否则提示要升级VIP
                            if (App.isVip()) {
                                //执行音频文字识别
                                if (isNotEmptyOrNull(audioFilePath.get())) {
                                    // The non-null assertion relies on the isNotEmptyOrNull check
                                    // just above. The value is the fileRealPath set two statements
                                    // earlier.
                                    uploadAudioAndAnalyse(audioFilePath.get()!!)
                                }
                            }
                        }
                    }
                    2 -> {
                        // For type 2 the real file itself is the text. There is no VIP check, and
                        // the covers are cleared whether or not the read succeeds.
                        if (File(findLibItemById.fileRealPath).exists()) {

                            content.set(
                                Html.fromHtml(
                                    FileIOUtils.readFile2String(
                                        findLibItemById.fileRealPath
                                    )
                                )
                            )
                        } else {
                            content.set(
                                Html.fromHtml(
                                    "<font color='red'>文本读取失败，可能是文本已经损坏</font>"
                                )
                            )
                        }
                        // This runs after either outcome, so the red error message is not hidden
                        // behind the blur.
                        needVipGroupShow.set(false)
                        mohuCoverShow.set(false)
                    }
                    // For video, recognition below uploads fileAudioPath, the extracted audio, not
                    // fileRealPath.
                    3 -> {
                        //文件类型为视频类型，提取视频的音频进行语音转文字
                        if (File(findLibItemById.fileTextPath).exists()) {
                            content.set(
                                Html.fromHtml(
                                    FileIOUtils.readFile2String(
                                        findLibItemById.fileTextPath
                                    )
                                )
                            )
                            needVipGroupShow.set(false)
                            mohuCoverShow.set(false)
                        } else {
                            //如果不存在再判断是否是VIP，如果是则进行在线识别音频的文字，否则提示要升级VIP
                            if (App.isVip()) {
                                //执行音频文字识别
                                uploadAudioAndAnalyse(findLibItemById.fileAudioPath)
                            }
                        }
                    }
                    // Type 4 never starts recognition. A missing text file only produces the red
                    // error text, and the covers are cleared either way.
                    4 -> {
                        //文件类型为音频类型
                        audioPlayviewShow.set(true)
                        audioFilePath.set(findLibItemById.fileRealPath)
                        if (File(findLibItemById.fileTextPath).exists()) {
                            content.set(
                                Html.fromHtml(
                                    FileIOUtils.readFile2String(
                                        findLibItemById.fileTextPath
                                    )
                                )
                            )
                        } else {
                            content.set(
                                Html.fromHtml(
                                    "<font color='red'>文本读取失败，可能是文本已经损坏</font>"
                                )
                            )
                        }
                        needVipGroupShow.set(false)
                        mohuCoverShow.set(false)
                    }
                    6 -> {
                        if (File(findLibItemById.fileTextPath).exists()) {
                            content.set(
                                Html.fromHtml(
                                    FileIOUtils.readFile2String(
                                        findLibItemById.fileTextPath
                                    )
                                )
                            )
                            needVipGroupShow.set(false)
                            mohuCoverShow.set(false)
                        } else {
                            //如果不存在再判断是否是VIP，如果是则先上传图片进行识别文字，否则提示要升级VIP
                            if (App.isVip()) {
                                // For images, the original fileRealPath is uploaded through
                                // image2word instead of an audio endpoint.
                                image2word(findLibItemById.fileRealPath)
                            }
                        }
                    }
                    7 -> {
                        if (File(findLibItemById.fileTextPath).exists()) {
                            content.set(
                                Html.fromHtml(
                                    FileIOUtils.readFile2String(
                                        findLibItemById.fileTextPath
                                    )
                                )
                            )
                            needVipGroupShow.set(false)
                            mohuCoverShow.set(false)
                        } else {
                            //如果不存在再判断是否是VIP，如果是则进行在线识别音频的文字，否则提示要升级VIP
                            if (App.isVip()) {
                                //执行音频文字识别
                                uploadAudioAndAnalyse(findLibItemById.fileRealPath)
                            }
                        }
                    }
                }
                // Logs the whole entity as JSON for every type, including types that matched no
                // branch.
                logd(GsonUtils.toJson(findLibItemById),"数据库文件")
            } else {
                // No row was found for uid. An error message is shown and both covers are removed
                // so it is visible.
                content.set(
                    Html.fromHtml(
                        "<font color='red'>未查询到此文件库内容，可能是文件已经损坏</font>"
                    )
                )
                needVipGroupShow.set(false)
                mohuCoverShow.set(false)
            }
        }
    }

    /**
     * 上传音频到服务器
     */
    fun uploadAudioAndAnalyse(audioPath: String) {
        // Builds a multipart part named "audio" from the file. Its media type is "audio/" plus
        // whatever getFileType returns for the path; for "/x/a.mp3" that would be "audio/mp3" if
        // getFileType returns "mp3".
        val audioFile = File(audioPath)
        val requestAudioFile =
            audioFile.asRequestBody(("audio/" + GeneralUtil.getFileType(audioPath)).toMediaType())
        val audio = MultipartBody.Part.createFormData(
            "audio",
            GeneralUtil.getFileName(audioPath),
            requestAudioFile
        )
        // request receives the API call, a success handler, an error handler and a boolean flag.
        // The handlers update state only after the server replies.
        request({ apiService.audioFile2String(audio) }, {
            //判断集合不为null和不为空
            if (null != it?.sentences && it.sentences.isNotEmpty()) {
                var contentStringBuffer = StringBuffer()
                it.sentences.forEach {
                    contentStringBuffer.append(it.text)
                }
                // Only a non-empty result reaches saveOrUpdateResult. An empty or null list just
                // shows a toast and leaves the covers as they were.
                content.set(Html.fromHtml(contentStringBuffer.toString()))
                needVipGroupShow.set(false)
                mohuCoverShow.set(false)
                //对转出来的文字进行保存或更新
                saveOrUpdateResult()
            } else {
                toastShort("未识别到内容")
            }
        }, {
            toastShort(it.errorMsg)
            // On failure the covers are still cleared, so the user sees whatever content held
            // before the upload.
            needVipGroupShow.set(false)
            mohuCoverShow.set(false)
        }, true)
    }
    /**
     * Does nothing for a null or empty path. Otherwise it uploads the image as part "image", with
     * media type "image/" plus the getFileType result.
     */
    fun image2word(imagePath:String?){
        if (isNotEmptyOrNull(imagePath)) {
            val imageFile = File(imagePath)
            val requestImageFile =
                imageFile.asRequestBody(("image/" + GeneralUtil.getFileType(imagePath)).toMediaType())
            val image = MultipartBody.Part.createFormData(
                "image",
                GeneralUtil.getFileName(imagePath),
                requestImageFile
            )
            request({ apiService.image2Word(image) }, {
                // The server's content string replaces the shown text directly, with no check for
                // an empty reply.
                content.set(Html.fromHtml(it?.content))
                needVipGroupShow.set(false)
                mohuCoverShow.set(false)
                // On failure the server's message is shown and the cover stays.
                saveOrUpdateResult()
            }, {
                // Only the error message is shown. needVipGroupShow and mohuCoverShow keep their
                // current values, unlike the audio error path.
                toastShort(it.errorMsg)
            }, true)
        }
    }
    /**
     * Persists recognized text for the entry held in currentLibItem. content.get().toString()
     * writes the plain text of the Spanned, so markup from the server is not kept in the file.
     */
    fun saveOrUpdateResult(){
        //将转换出来的文字进行保存或更新到本地，并将文件库的按钮状态改为查看文件类型
        val currentLibItemTemp = currentLibItem.get()
        if (null != currentLibItemTemp){
            // Each recognized type writes to a new cache file named prefix plus getCreateTimeShort
            // plus ".txt". Types 2 and 4 write nothing, but the database update below still runs.
            when (currentLibItemTemp.fileType) {
                1 -> {
                    val contentFilePath = PathUtils.getExternalAppCachePath() + "/AudioRecord_" +
                            GeneralUtil.getCreateTimeShort() + ".txt"
                    val writeFileFromString = FileIOUtils.writeFileFromString(
                        contentFilePath, content.get().toString()
                    )
                    // fileTextPath and btnType 2 are set only when the write succeeded. Later
                    // calls to findLibItemById then read this file instead of uploading again.
                    if (writeFileFromString) {
                        currentLibItemTemp.fileTextPath = contentFilePath
                        currentLibItemTemp.btnType = 2
                    }
                }
                3 -> {
                    val contentFilePath = PathUtils.getExternalAppCachePath() + "/Video2Word_" +
                            GeneralUtil.getCreateTimeShort() + ".txt"
                    val writeFileFromString = FileIOUtils.writeFileFromString(
                        contentFilePath, content.get().toString()
                    )
                    if (writeFileFromString) {
                        currentLibItemTemp.fileTextPath = contentFilePath
                        currentLibItemTemp.btnType = 2
                    }
                }
                6->{
                    val contentFilePath = PathUtils.getExternalAppCachePath() + "/Image2Word_" +
                            GeneralUtil.getCreateTimeShort() + ".txt"
                    val writeFileFromString = FileIOUtils.writeFileFromString(
                        contentFilePath, content.get().toString()
                    )
                    if (writeFileFromString) {
                        currentLibItemTemp.fileTextPath = contentFilePath
                        currentLibItemTemp.btnType = 2
                    }
                }
                7 -> {
                    val contentFilePath = PathUtils.getExternalAppCachePath() + "/AudioImport2Word_" +
                            GeneralUtil.getCreateTimeShort() + ".txt"
                    val writeFileFromString = FileIOUtils.writeFileFromString(
                        contentFilePath, content.get().toString()
                    )
                    if (writeFileFromString) {
                        currentLibItemTemp.fileTextPath = contentFilePath
                        currentLibItemTemp.btnType = 2
                    }
                }
            }
            // The update and the event run on an IO coroutine even when the file write failed.
            // REFRESH_FILE_LIB is posted after updateLibItem returns, so listeners reloading the
            // list see the saved entry.
            GlobalScope.launch(Dispatchers.IO) {
                AppDataBase.getDatabase(App.app).LibItemDao().updateLibItem(currentLibItemTemp)
                postMessageEvent(BaseMessageEvent("REFRESH_FILE_LIB",true))
            }
        }
    }
}
