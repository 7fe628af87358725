/*
 * Gathers app-wide helpers in one stateless singleton: screen scaling and text-view scrolling,
 * analytics calls, size and duration formatting, a saved-text library, PDF and TXT export,
 * text-to-speech setup and text chunking, login and quota state, AES decryption, WeChat file
 * sharing, camera and picker intents, document text extraction, QR bitmaps and MediaStore queries.
 * The saved-text library lives in one cache file: putFileLibBean appends to it and
 * getFileLibBeanList reads it back, while getChuandiBean builds each entry and rejects duplicates.
 * Several methods write shared fields on App, such as token, login flag, VIP flag and remaining
 * quotas, so other screens see new values only after loginSuccess or setAppInfo runs. Path helpers
 * build every cache and share location, and the file-name helpers parse those paths back into
 * names.
 */
package com.fenviren.translation.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.widget.TextView

import androidx.core.content.FileProvider

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy
import com.baidu.tts.client.SpeechSynthesizeBag
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.SpeechSynthesizerListener
import com.baidu.tts.client.TtsMode
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.act.AllVIFileAct
import com.fenviren.translation.base.BaseActivity
import com.fenviren.translation.base.BaseFragment
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.beans.FileLibItemBean
import com.fenviren.translation.beans.LoginResponBean
import com.fenviren.translation.beans.MediaFile
import com.fenviren.translation.beans.MediaFileAll
import com.fenviren.translation.beans.MyActUiBean
import com.fenviren.translation.core.AppConfig
import com.fenviren.translation.core.AppManager
import com.fenviren.translation.core.bdtts.InitConfig
import com.fenviren.translation.core.bdtts.NonBlockSyntherizer
import com.fenviren.translation.core.bdtts.UiMessageListener
import com.fenviren.translation.ext.isEmptyOrNull
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.toastShort
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.itextpdf.io.exceptions.IOException
import com.itextpdf.kernel.colors.DeviceRgb
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.geom.PageSize
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.element.Text
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

import io.microshow.rxffmpeg.RxFFmpegInvoke

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

import org.apache.poi.hwpf.extractor.WordExtractor
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.greenrobot.eventbus.EventBus

/**
 * Holds no fields of its own; the state these methods touch lives in files, preferences,
 * MediaStore and fields on App.
 */
object GeneralUtil {


    /**
     * Ratio of the real screen width to a 360-unit design width; on a screen 1080 pixels wide this
     * is 1080 / 360 = 3.0.
     */
    fun getScreentPointOfApp(): Float = ScreenUtils.getScreenWidth() / 360f

    //根据比例计算app中单位 将传入的单位 px转换为app版本中对应的dp 宽带是360
    fun getScreenPX(px: Int): Float {
        // Scales a design value by that ratio, so getScreenPX(10) on the 1080-pixel screen returns
        // 30.0.
        return getScreentPointOfApp() * px
    }

    //让文本框保持在最后一页面了
    fun letTextviewMoveToEnd(textView: TextView) {
        // getLineTop(lineCount) gives the top of the line after the last one, which is the bottom
        // edge of all the text; layout is read directly, so call this only after the view has been
        // laid out.
        val lineTop = textView.layout.getLineTop(textView.lineCount)
        val verticalPadding = textView.compoundPaddingTop + textView.compoundPaddingBottom
        val contentHeight = lineTop + verticalPadding
        val height = textView.height
        if (contentHeight > height) {
            //滑动到到底部
            val scrollY = contentHeight - height
            // With 400 of text plus 20 of compound padding and a view 300 high, the view scrolls
            // to y = 120; when the content fits, the scroll position is left unchanged.
            textView.scrollTo(0, scrollY)
        }
    }

    //根据高度算出内部位置
    fun getInnerHeight(widget: TextView): Int {
        // Space left for text once the total padding, compound drawables included, is removed; it
        // turns negative if the paddings exceed the view height.
        return widget.height - widget.totalPaddingTop - widget.totalPaddingBottom
    }

    /**
     * 供点击事件统计类
     */
    fun onUMengClickEvent(context: Context, event: String) {
        //context跟界面兼容  activity,service
        MobclickAgent.onEvent(context.applicationContext, event)
    }

    /**
     * 供点击事件统计类 并带参数
     */
    fun onUMengParamesEvent(context: Context, event: String, params: Map<String, Any>) {
        //context跟界面兼容  activity,service
        MobclickAgent.onEventObject(context.applicationContext, event, params)
    }

    /**
     * 供统计用户信息
     */
    fun onUMengAccountSignIn(provider: String, userID: String?) {
        // loginSuccess calls this with its login type and the user id, which may be null.
        MobclickAgent.onProfileSignIn(provider, userID)
    }

    /**
     * 供统计用户信息 退出登录清除，注意也会清除所有的页面统计
     */
    fun onUMengAccountSignOut() {
        MobclickAgent.onProfileSignOff()
    }


    /**
     * 字节转kb,M
     */
    fun getFileSize(byteNum: Long): String {
        // FLOOR rounding keeps at most two decimals without rounding up, so 1,100,000 bytes is
        // 1.049 MB and prints as "1.04M".
        val df = DecimalFormat("0.##")
        df.roundingMode = RoundingMode.FLOOR
        val f = byteNum.toFloat()
        // The comparisons are strict, so exactly 1048576 bytes falls through to the K branch and
        // prints "1024K"; values under 1024 give fractions, such as 512 giving "0.5K".
        if (f > 1073741824) // 如果大于1G
            return df.format((f / 1073741824)) + "GB" // 返回出示为GB大小的字符串

        if (f > 1048576) // 如果大于1M
            return df.format((f / 1048576)) + "M" // 返回出示为M大小的字符串

        return df.format((f / 1024)) + "K" // 返回出示为K大小的字符串
    }


    /**
     * 秒--分钟
     */
    fun getSeconds2Mimis(seconds: Int): Int {
        // Rounds up to whole minutes: 61 gives 2 and 120 gives 2, while 0 or any negative value
        // gives 0.
        if (seconds > 0) {
            return if (seconds % 60 == 0) seconds / 60 else seconds / 60 + 1
        }
        return 0
    }

    /**
     * 存储语音到文件库
     */
    fun putFileLibBean(
        str1: String,
        str2: String,
        type: Int,
        firstLang: String?,
        secondLang: String?
    ) {
        // With isCross false, null means one of two things: there is nothing to save (type 1 with
        // a single line, already toasted inside getChuandiBean), or a bean with the same id is
        // already stored.
        val bean = getChuandiBean(str1, str2, type, firstLang, secondLang, false)
        if (bean == null) {
            // The condition skips the "already saved" toast exactly in the type 1 single-line
            // case, so the user sees one toast, not two.
            if (type != 1 || str1.contains("\n")) Tos.showToastShort("已经保存过了哦")
            return
        }
        // The file holds a JSON array that is never closed. The first write opens it with "[" and
        // each later entry is prefixed with ","; getFileLibBeanList adds the "]" when it reads.
        val storePath = getCacheOfFilelibtxtPath()
        if (File(storePath).exists()) {
            //已经存在
            val json = ",${GsonUtils.toJson(bean)}"
            // true appends instead of overwriting, which keeps the earlier entries in place.
            val result = FileIOUtils.writeFileFromString(storePath, json, true)
            if (result) {
                //更新页面
                EventBus.getDefault().post(BaseMessageEvent("REFRESH_FILE_LIB", true))
                Tos.showToastShort("保存成功")
            } else {
                Tos.showToastShort("保存失败")
            }
        } else {
            val json = "[${GsonUtils.toJson(bean)}"
            // There is no append flag here, because this write creates the file with its opening
            // bracket.
            val result = FileIOUtils.writeFileFromString(storePath, json)
            if (result) {
                //更新页面
                EventBus.getDefault().post(BaseMessageEvent("REFRESH_FILE_LIB", true))
                Tos.showToastShort("保存成功")
            } else {
                Tos.showToastShort("保存失败")
            }
        }
    }

    /**
     * Builds a library entry from the texts. When isCross is true it skips the duplicate check and
     * returns the bean directly, unless type 1 input has no second line.
     */
    fun getChuandiBean(
        str1: String,
        str2: String,
        type: Int,
        firstLang: String?,
        secondLang: String?,
        isCross: Boolean,
    ): FileLibItemBean? {
        //一般交谈模式取第一行第二行 传递模式保留完整数据
        val tmps = str1.split("\n")
        // Each language flag is true only for "zh" or "en"; null or any other code gives false.
        val lang1 = firstLang == "zh" || firstLang == "en"
        val lang2 = secondLang == "zh" || secondLang == "en"
        val bean: FileLibItemBean = if (type == 1) {
            // Type 1 treats str1 as lines: the first and second lines become the two titles, the
            // body fields stay empty and the full text is kept. For example, "a\nb\nc" gives the
            // titles "a" and "b".
            if (tmps.size > 1) {
                FileLibItemBean(tmps[0], tmps[1], "", "", lang1, lang2,str1, type)
            } else {
                Tos.showToastShort("没有文本可以保存哦")
                return null
            }
        } else {
            // Other types keep the whole texts as bodies and cut the titles to at most 80
            // characters, so a 200-character str1 yields an 80-character first title.
            val firstTitle =
                if (str1.length > 80) {
                    str1.substring(0, 80)
                } else {
                    str1
                }
            val secondTitle =
                if (str2.length > 80) {
                    str2.substring(0, 80)
                } else {
                    str2
                }
            FileLibItemBean(firstTitle, secondTitle, str1, str2, lang1, lang2, str1,type)
        }
        // The id must be set before the comparison below, because that comparison matches on
        // beanId alone.
        bean.beanId = bean.generateBeanId()
        if (isCross) {
            return bean
        }
        // Reads and parses the whole library on every call; a missing file yields null, which
        // counts as no duplicates.
        val oldList = getFileLibBeanList()
        val needNew =
            if (ObjectUtils.isNotEmpty(oldList)) {
                var needNew2 = true
                // The scan does not stop at a match, but a single matching id is enough to make
                // the result null.
                oldList?.forEach {
                    if (it.beanId == bean.beanId) {
                        needNew2 = false
                    }
                }
                needNew2
            } else {
                true
            }
        if (needNew) {
            return bean
        }
        return null
    }

    fun getFileLibBeanList(): List<FileLibItemBean>? {
        val path = getCacheOfFilelibtxtPath()
        val file = File(path)
        return if (file.exists()) {
            // This closing "]" completes the array that putFileLibBean leaves open; the stored
            // text on its own is not valid JSON.
            var cacheStr = FileIOUtils.readFile2String(file)
            cacheStr += "]"
            // The TypeToken carries the generic element type, so Gson builds FileLibItemBean
            // objects rather than untyped maps.
            GsonUtils.fromJson<List<FileLibItemBean>>(
                cacheStr,
                object : TypeToken<List<FileLibItemBean>>() {}.type
            )
        } else {
            null
        }
    }


    fun getCacheOfFilelibtxtPath(): String {
        // One fixed file under the cache path from PathUtils.getCachePathExternalFirst;
        // putFileLibBean and getFileLibBeanList must agree on this location.
        return PathUtils.getCachePathExternalFirst() + "/fileLibBeans.txt"
    }


    fun getFileTransCacheDirPath(path: String): String {
        // Adds a time-stamped copy name under fileTrans, so repeated translations of the same file
        // get distinct paths. The path needs a "." after its last "/", as getFileNameAddTime
        // requires.
        return PathUtils.getCachePathExternalFirst() + "/fileTrans/" + getFileNameAddTime(path)
    }

    fun getFileTransCacheDir(): String {
        // The same fileTrans directory as getFileTransCacheDirPath, without a file name and with a
        // trailing slash.
        return "${PathUtils.getCachePathExternalFirst()}/fileTrans/"
    }

    fun getFileTransCacheDirOfTransFile(): String {
        return "${PathUtils.getCachePathExternalFirst()}/transFile/"

    }

    fun getTempleFileCacheDirPath(fileName: String): String {
        // The caller supplies the whole file name, extension included.
        return PathUtils.getCachePathExternalFirst() + "/templeFile/" + fileName
    }


    /**
     * pdf创建
     */
    fun createPDF(content: String) {
        try {
            //文档
            val filePath = "${PathUtils.getExternalDocumentsPath()}/Trans${TimeUtils.getNowMills()}.pdf"
            val writer = PdfWriter(FileOutputStream(filePath))
            val pdfDocument = PdfDocument(writer)
            // Uses the STSong-Light font with the UniGB-UCS2-H encoding so that Chinese text in
            // content can be drawn.
            val font = PdfFontFactory.createFont("STSong-Light", "UniGB-UCS2-H")
            // The true flag lets the document flush pages as they fill; the whole content goes in
            // as one paragraph.
            val document = Document(pdfDocument, PageSize.A4, true)
            document.setFont(font)
            document.setFontSize(14f)
            document.setFontColor(DeviceRgb(0, 0, 0))
            document.add(Paragraph(Text(content)))
            // Closes from the document outward to the writer; the success toast appears only when
            // every close finishes without throwing.
            document.close()
            pdfDocument.close()
            writer.close()
            Tos.showToastLong("生成成功,文件在${filePath}")
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun createTxt(content: String, showToast: Boolean): String {
        //文档
        val filePath = "${PathUtils.getExternalDocumentsPath()}/Trans${TimeUtils.getNowMills()}.txt"
        FileIOUtils.writeFileFromString(filePath, content)
        if (showToast) {
            Tos.showToastLong("生成成功,文件在${filePath}")
        }
        return filePath
    }


    fun initialTts(context: Context, handler: Handler?): NonBlockSyntherizer {
        // Turns off logging from the TTS SDK before the synthesizer is built.
        LoggerProxy.printable(false)
        // The listener forwards synthesizer callbacks to handler, which may be null.
        val listener = UiMessageListener(handler)

        val initConfig = getInitConfig(listener)
        return NonBlockSyntherizer(context, initConfig, handler)
    }

    private fun getInitConfig(listener: SpeechSynthesizerListener): InitConfig {

        // Parameters are passed as strings keyed by SpeechSynthesizer constants: speaker 0, volume
        // 15, speed 5 and pitch 5.
        val ttsParams = LinkedHashMap<String, String>()
        ttsParams[SpeechSynthesizer.PARAM_SPEAKER] = "0"
        ttsParams[SpeechSynthesizer.PARAM_VOLUME] = "15"
        ttsParams[SpeechSynthesizer.PARAM_SPEED] = "5"
        ttsParams[SpeechSynthesizer.PARAM_PITCH] = "5"

        // Online mode, using the app id and keys held on App.
        return InitConfig(
            App.bdAppid, App.bdApiKey, App.bdSecretKey,
            TtsMode.ONLINE, ttsParams, listener
        )
    }

    //如果Text少于50的直接合成,如果多于50先分割
    fun textSplitOfStringLessGBK120(text: String): List<Pair<String, String>>? {
        // Null or empty input returns null rather than an empty list.
        if (!TextUtils.isEmpty(text)) {
            val sTexts: MutableList<Pair<String, String>> = mutableListOf()
            // Splits at each comma, period, space and newline, in both ASCII and full-width forms.
            // Adjacent separators leave empty pieces, and these are kept: "ab, cd" gives
            // ("ab","0"), ("","1") and ("cd","2").
            val tmpTexts = text.split(",", ".", " ", "\n", "，", "。")
            tmpTexts.forEachIndexed { index, temp ->
                //超过50处理
                if (temp.length > 50) {
                    // Pieces over 50 characters are cut into 50-character chunks. Every chunk
                    // carries its piece's index, so the ids repeat.
                    val bodys = selfSpText(temp)
                    for (i in 1 until bodys.size + 1) {
                        sTexts.add(Pair(bodys[i - 1], index.toString()))
                    }
                } else {
                    sTexts.add(Pair(temp, index.toString()))
                }
            }

            return sTexts
        }
        return null
    }

    //如果Text少于50的直接合成,如果多于50先分割
    fun textSplitOfStringLessGBK120Bag(text: String?): List<SpeechSynthesizeBag>? {
        if (!TextUtils.isEmpty(text)) {
            val sTexts: MutableList<SpeechSynthesizeBag> = mutableListOf()
            // Splits at sentence punctuation and newlines but not at spaces; isEmpty above already
            // ruled out null, so the !! cannot throw.
            val tmpTexts = text!!.split(",", ".", "!", "?", "\n", "，", "。", "！", "？")
            tmpTexts.forEachIndexed { index, temp ->
                if (!TextUtils.isEmpty(temp)) {
                    //超过50处理
                    if (temp.length > 50) {
                        // A 120-character piece at index 3 becomes the bags "3-0", "3-1" and
                        // "3-2", holding 50, 50 and 20 characters.
                        val bodys = selfSpText(temp)
                        bodys.forEachIndexed { index2, body ->
                            sTexts.add(
                                getSpeechSynthesizeBag(
                                    body,
                                    "$index-$index2"
                                )
                            )
                        }
                    } else {
                        // Short pieces keep the bare index as their id; empty pieces are skipped,
                        // so the ids can have gaps.
                        sTexts.add(getSpeechSynthesizeBag(temp, index.toString()))
                    }
                }
            }

            return sTexts
        }
        return null
    }

    private fun getSpeechSynthesizeBag(text: String, index: String): SpeechSynthesizeBag {
        val bag = SpeechSynthesizeBag()
        bag.text = text
        // The utterance id is the index string built by the caller, either "n" or "n-m".
        bag.utteranceId = index
        return bag
    }


    //自己分割文本
    private fun selfSpText(text: String): List<String> {
        //超过50处理
        if (text.length > 50) {
            // Cuts the text into fixed 50-character slices plus a shorter tail. 120 characters
            // gives 2 full slices (120 / 50) and a 20-character tail, while 100 gives exactly 2
            // slices and no tail.
            val texts: ArrayList<String> = ArrayList()

            var cur = 0
            val length = text.length

            while (cur < length / 50) {
                val body = text.substring(cur * 50, (cur + 1) * 50)
                texts.add(body)
                cur += 1
            }

            if (length % 50 != 0) {
                val body = text.substring(cur * 50, length)
                texts.add(body)
            }
            return texts
        } else {
            // Text of 50 characters or fewer comes back as a one-element list, so callers can
            // handle both cases the same way.
            return mutableListOf(text)
        }
    }

    fun loginSuccess(bean: LoginResponBean?, LoginType: String) {
        // The token and the login flag are set from the bean even when it is null, which clears
        // both.
        App.token = bean?.token
        App.isLogin = bean?.token.isNotEmptyOrNull()
        // Only a non-empty token is saved. The toast, the analytics call and the LOGIN_SUCCESS
        // event below still run when the token is empty.
        if (App.isLogin) {
            //保存token
            SPUtil.putLoginInfoBean(GsonUtils.toJson(bean))
            SPUtil.putToken(bean?.token)
        }
        // Closes the phone-number auth page and removes its listener so that it does not fire
        // again.
        App.app.mPhoneNumberAuthHelper?.quitLoginPage()
        App.app.mPhoneNumberAuthHelper?.setAuthListener(null)
        // A missing bean or vip value counts as not VIP.
        App.isVip = bean?.vip ?: false
        Tos.showToastShort("登录成功")
        onUMengAccountSignIn(LoginType, bean?.user_id)
        EventBus.getDefault().post(BaseMessageEvent(BaseActivity.LOGIN_SUCCESS, null))
    }

    /**
     * Base64-decodes the text, then decrypts it with AES in CBC mode with PKCS5 padding. The key
     * comes from AppConfig.getkey and the IV is built from AppConfig.getaicc(10).
     */
    fun dcstrdata(result: String?): String? {
        // Null or "" input returns null without reaching the cipher.
        if (TextUtils.isEmpty(result)) {
            return null
        }
        try {
            val key: String? = AppConfig.getkey()
            val ivStr: String? = AppConfig.getaicc(10)
            val encrypted = Base64.decode(
                result!!.toByteArray(charset("UTF-8")), Base64.DEFAULT
            )
            return ConvertUtils.bytes2String(
                EncryptUtils.decryptAES(
                    encrypted,
                    key?.toByteArray(charset("UTF-8")),
                    "AES/CBC/PKCS5Padding",
                    getIv(ivStr)
                )
            )
        } catch (e: Exception) {
            // Any failure, such as bad Base64, a wrong key length or a padding error, also yields
            // null, the same result as empty input.
            return null
        }
    }

    /**
     * Forces the IV to 16 characters, the AES block size that CBC requires. Shorter strings are
     * padded with NUL characters, so a 10-character string gets 6, and longer ones are cut to 16.
     * StringBuffer appends a null ivStr as the text "null".
     */
    private fun getIv(ivStr: String?): ByteArray {
        val iv = StringBuffer(16)
        iv.append(ivStr)
        while (iv.length < 16) {
            iv.append("\u0000")
        }
        if (iv.length > 16) {
            iv.setLength(16)
        }
        // Converts to bytes with Kotlin's default UTF-8 charset.
        return iv.toString().toByteArray()
    }


    /**
     * A null, finishing or destroyed activity counts as gone; the loading-dialog helpers below
     * check this first.
     */
    fun isActExist(act: Activity?): Boolean {
        return act != null && !act.isFinishing && !act.isDestroyed
    }

    fun showLoadingOfCurtAct() {
        // Expects the top activity to be a BaseVMActivity, because the cast below is unchecked;
        // postValue lets callers use this off the main thread.
        val curt = AppManager.getAppManager()?.currentActivity()
        if (isActExist(curt)) {
            (curt as BaseVMActivity<*, *>).selfVM.loadingChange.showDialog.postValue("show")
        }
    }

    fun disLoadingOfCurtAct() {
        val curt = AppManager.getAppManager()?.currentActivity()
        // Mirrors showLoadingOfCurtAct by posting false to dismissDialog.
        if (isActExist(curt)) {
            (curt as BaseVMActivity<*, *>).selfVM.loadingChange.dismissDialog.postValue(false)
        }
    }


    fun shareFileToWx(content: String, context: Context) {
        try {
            // First writes the text to a new time-stamped .txt file in the documents directory,
            // without a toast, and then shares that file; any exception shows a single error
            // toast.
            val filePath = createTxt(content, false)
            shareFileToWx2(filePath, context)
        } catch (e: Exception) {
            Tos.showToastShort("分享出错")
        }
    }

    fun shareFileToWx2(filePath: String, context: Context) {
        try {
            val fileObject = WXFileObject()
            // Copies the file into the app's shareData folder and exposes the copy as a
            // FileProvider content URI, with read access granted to the WeChat package, which
            // needs a URI it can open.
            fileObject.filePath = getFileUri(context, File(copyFile2ShareDir(filePath, context)))

            //创建wxemdia对象
            val media = WXMediaMessage(fileObject)

            // The title is the name after the last "/" of the original path, not of the copy.
            media.title = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length)

            //创建发送信息的类SendMessage
            val send = SendMessageToWX.Req()
            // The transaction tag is the current time in milliseconds.
            send.transaction = System.currentTimeMillis().toString()
            send.message = media
            // WXSceneSession sends the file to a chat conversation.
            send.scene = SendMessageToWX.Req.WXSceneSession

            //注册获取工具类
            val mWxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")

            // The result of sendReq is not checked; only an exception produces the error toast.
            mWxApi.sendReq(send)
        } catch (e: Exception) {
            Tos.showToastShort("分享出错")
        }
    }

    private fun copyFile2ShareDir(targetPath: String, context: Context): String {
        // Creates shareData under the app's external files directory if it is missing; the copy
        // keeps the original file name.
        val dirPath = getSharePath(context)
        File(dirPath).mkdirs()
        val fileName = "$dirPath/${getFileName(targetPath)}"
        com.blankj.utilcode.util.FileUtils.copy(targetPath, fileName)
        return fileName
    }

    fun getSharePath(context: Context): String {
        return context.getExternalFilesDir(null).toString() + "/shareData/"
    }

    fun getFileUri(context: Context, file: File?): String? {
        if (file != null && file.exists()) {
            // The authority is written out here, while getUriForFile builds it from the package
            // name; both must match the app's declared FileProvider authority.
            val uri = FileProvider.getUriForFile(
                context,
                "com.fenviren.translation.fileprovider",
                file
            )
            context.grantUriPermission(
                "com.tencent.mm", uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            return uri.toString()
        }
        // Returns null for a null or missing file, in which case shareFileToWx2 sets a null
        // filePath.
        return null
    }

    //设置数据----余额
    fun setAppInfo(bean: MyActUiBean?) {

        //语音聊天剩余时间
        val surplus_list = bean?.surplus_list
        // Entries with type 1 set realTimeRemain and every other type sets recordTimeRemain. With
        // several entries of one type the last one wins, and a null or empty list leaves both
        // values unchanged.
        if (ObjectUtils.isNotEmpty(surplus_list) && surplus_list != null) {
            surplus_list.forEach {
                if (it.type == 1) {
                    App.realTimeRemain = it.surplus_time
                } else {
                    App.recordTimeRemain = it.surplus_time
                }
            }
        }

        // A null bean sets VIP to false, both counts to 0 and myActInfo to null.
        App.isVip = bean?.is_vip ?: false

        //拍照翻译剩余次数
        App.imageTransCount = bean?.image_time ?: 0
        App.myActInfo = bean

        //任意大小音频录制次数
        App.realAudio2WriteCount = bean?.audio_write ?: 0
    }


    fun goCamera(baseActivity: BaseActivity, file: File?): String {
        // The photo goes to the given directory, or to the external app cache when file is null;
        // its name carries a millisecond timestamp.
        val takePhoto = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val curtFile = file ?: File(PathUtils.getExternalAppCachePath())
        val path = "${curtFile.absolutePath}/PHOTO_TRANS_IMAGE${TimeUtils.getNowMills()}.jpeg"
        val curtPhotoFile = File(path)
        // Deletes any leftover file at the same path before the camera writes to it.
        if (curtPhotoFile.exists()) curtPhotoFile.delete()
        val uri = getUriForFile(baseActivity, curtPhotoFile)
        // EXTRA_OUTPUT makes the camera write the full image to this URI instead of returning a
        // thumbnail.
        takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        baseActivity.startActForResult(takePhoto)
        // The caller keeps this path so it can read the photo once the result comes back.
        return path
    }

    fun getUriForFile(context: Context, file: File): Uri {
        // The authority is the running package name plus ".fileprovider".
        return FileProvider.getUriForFile(
            context.applicationContext,
            AppUtils.getAppPackageName() + ".fileprovider",
            file
        )
    }

    /**
     * Returns the lowercased text after the last ".", so "Photo.JPG" gives "jpg". A name with no
     * dot comes back unchanged and not lowercased, and null gives "".
     */
    fun getFileType(fileName: String?): String {
        var curName = fileName
        if (curName == null) {
            return ""
        }
        if (curName.contains(".")) {
            curName = curName.substring(curName.lastIndexOf(".") + 1, curName.length)
                .lowercase(Locale.ROOT)
        }
        return curName
    }

    /**
     * Keeps everything before the last ".", so "a.b.txt" gives "a.b"; a name with no dot gives "",
     * not the name itself.
     */
    fun removeFileType(fileName: String?): String {
        if (fileName == null) {
            return ""
        }
        val index = fileName.lastIndexOf(".")
        var newName = ""
        if (index != -1) {
            newName = fileName.substring(0, index)
        }
        return newName
    }

    /**
     * Returns the text after the last "/"; with no slash, lastIndexOf gives -1, so the whole
     * string comes back.
     */
    fun getFileName(filePath: String?): String {
        if (filePath.isNotEmptyOrNull())
            return filePath!!.substring(filePath.lastIndexOf("/") + 1, filePath.length)
        return ""
    }

    /**
     * Returns the text between the last "/" and the last ".", so "/x/report.pdf" gives "report".
     * It expects an extension, because a missing "." gives index -1 and substring throws.
     */
    fun getFileNameOnly(filePath: String?): String {
        if (filePath.isNotEmptyOrNull())
            return filePath!!.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("."))
        return ""
    }

    /**
     * Inserts a timestamp before the extension, so "/x/report.pdf" becomes "report-" plus the
     * MM月dd_HH:mm:ss time plus ".pdf". Like getFileNameOnly, it expects a "." in the name.
     */
    fun getFileNameAddTime(path: String): String {
        if (path.isNotEmptyOrNull()) {
            val start = path.lastIndexOf("/") + 1
            val end = path.lastIndexOf(".")
            val name = path.substring(start, end)
            val timeName = getCreateTimeShort()
            val ext = path.substring(end, path.length)
            return "${name}-${timeName}${ext}"
        }
        return ""
    }

    /**
     * Cuts the name at the last "-tmd" marker, so "/x/doc-tmd42.pdf" gives "doc"; a name without
     * the marker comes back whole, extension included.
     */
    fun getFileNameOfFileTrans(path: String): String {
        if (path.isNotEmptyOrNull()) {
            val start = path.lastIndexOf("/")
            val end = path.lastIndexOf("-tmd")
            if (end == -1) {
                return path.substring(start + 1, path.length)
            }
            return path.substring(start + 1, end)
        }
        return ""
    }

    fun getFileCacheDirPath(): String {
        // A fixed name, so each image that CompressImageForBiaudReg redirects here overwrites the
        // previous one.
        return "${PathUtils.getExternalAppCachePath()}/PHOTO_TRANS_IMAGE.jpeg"
    }


    /**
     * Checks and shrinks an image before recognition. Non-images return filePath untouched, and an
     * image with a rejected aspect ratio returns "" after a toast.
     */
    fun CompressImageForBiaudReg(filePath: String): String {
        var imgPath: String = filePath
        if (ImageUtils.isImage(filePath)) {
            //是图片才处理
            val bitmap = ImageUtils.getBitmap(imgPath)
            val height = bitmap.height
            val width = bitmap.width
            // An image is rejected when either side is more than three times the other: 3100x1000
            // fails, while 3000x1000 passes.
            if (height.toFloat() / width > 3) {
                Tos.showToastShort("长宽比不能超过三比一")
                return ""
            }
            if (width.toFloat() / height > 3) {
                Tos.showToastShort("长宽比不能超过三比一")
                return ""
            }

            var newBitmap = bitmap

            //高清图片处理
            if (width > 4000 || height > 4000) {
                if (width > 4000) {
                    newBitmap =
                        ImageUtils.compressByScale(bitmap, 3000 / width.toFloat(), 3000 / width.toFloat(), true)
                } else if (height > 4000) {
                    newBitmap =
                        ImageUtils.compressByScale(bitmap, 3000 / height.toFloat(), 3000 / height.toFloat(), true)
                }

            }

            //修改imagepath
            val appPackageName = AppUtils.getAppPackageName()
            // Files already inside a path containing the package name are overwritten in place;
            // all others are written to the fixed cache path, which leaves the user's original
            // file untouched.
            if (imgPath.contains(appPackageName)) {
                //原来图片
            } else {
                //最开始结果图片
                imgPath = getFileCacheDirPath()
            }

            // Re-encodes at quality 80 even when no scaling took place, and the method returns the
            // path that was actually written.
            FileIOUtils.writeFileFromBytesByStream(
                imgPath,
                ImageUtils.compressByQuality(newBitmap, 80, true)
            )
        }
        return imgPath
    }


    /**
     * Returns null for invalid Base64, which is caught below, and for bytes that BitmapFactory
     * cannot decode.
     */
    fun base64ToBitmap(string: String): Bitmap? {
        try {
            val decode = Base64.decode(string, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decode, 0, decode.size)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The extension match is case-sensitive, so "A.PDF" maps to 0. The value 0 also covers unknown
     * types and empty paths, so callers must treat it as having no icon.
     */
    fun getTypeOfFilePath(filePath: String): Int {
        if (filePath.isNotEmptyOrNull()) {
            val start = filePath.lastIndexOf(".")
            val end = filePath.length
            val fileType = filePath.substring(start + 1, end)
            return when (fileType) {
                "doc", "docx" -> R.mipmap.file_type_doc
                "ppt", "pptx" -> R.mipmap.file_type_ppt
                "xls", "xlsx" -> R.mipmap.file_type_xls
                "pdf" -> R.mipmap.file_type_pdf
                "txt" -> R.mipmap.file_type_txt
                "html", "htm" -> R.mipmap.file_type_html
                "xml" -> R.mipmap.file_type_xml
                else -> 0
            }
        }
        return 0
    }

    //读取文档内容
    fun getTextOfFileType(
        context: Context,
        uri: Uri?,
        fileType: String,
        filePath: String?
    ): String {
        //iText-7的版本
        val fileOfPath = filePath?.run {
            File(this)
        }
        // Prefers an existing file at filePath and falls back to the content URI; if neither is
        // available, stream is null.
        var stream = if (fileOfPath != null && fileOfPath.exists()) {
            FileInputStream(fileOfPath)
        } else {
            uri?.run {
                context.contentResolver.openInputStream(this)
            }
        }

        try {
            // Only "txt", "pdf", "docx" and "doc" are handled; any other type skips every branch
            // and returns "".
            when (fileType) {
                "txt" -> {
                    //1. txt的读取
                    return ConvertUtils.inputStream2String(stream, "UTF-8")
                }

                "pdf" -> {
                    // iText numbers pages from 1, hence the range 1..pageNum; the page texts are
                    // joined with no separator.
                    val reader = PdfReader(stream)
                    val pdfDocument = PdfDocument(reader)
                    val pageNum = pdfDocument.numberOfPages
                    val pdfText = StringBuffer()
                    for (i in 1..pageNum) {
                        //逐页读取PDF:
                        val page = pdfDocument.getPage(i)
                        val text = PdfTextExtractor.getTextFromPage(page)
                        pdfText.append(text)
                    }
                    pdfDocument.close()
                    reader.close()
                    return pdfText.toString()
                }

                "docx" -> {
                    //07文档
                    val doc = XWPFDocument(stream)
                    // .docx files go through POI's XWPF classes and legacy .doc files through
                    // WordExtractor; passing the wrong format throws and leads to the error
                    // marker.
                    val extractor = XWPFWordExtractor(doc)

                    val text = extractor.text
                    doc.close()
                    extractor.close()
                    return text
                }

                "doc" -> {
                    val extractor = WordExtractor(stream)

                    val text = extractor.text
                    extractor.close()
                    return text
                }
            }
        } catch (e: Exception) {
            stream?.close()
            // A fixed marker string, different from the "" returned for unhandled types, reports
            // any read failure.
            return "ERROR_TRANSLATION_READ_CONTENT"
        }
        // Reached only for unhandled types, because every handled branch returns from inside the
        // try.
        stream?.close()
        return ""
    }


    /**
     * getFileType lowercases the extension, so "Report.DOCX" is accepted.
     */
    fun suppertFileType(filePath: String?): Boolean {
        if (filePath == null || filePath.isEmptyOrNull()) {
            return false
        }
        val fileType = getFileType(filePath)
        val supportType: MutableList<String> = mutableListOf()
        supportType.add("pdf")
        supportType.add("txt")
        supportType.add("doc")
        supportType.add("docx")

        supportType.forEach { type ->
            if (type == fileType) {
                return true
            }
        }
        return false
    }

    /**
     * The same check as suppertFileType, for the video extensions mp4, avi, wmv and 3gp.
     */
    fun suppertVideoFileType(filePath: String?): Boolean {
        if (filePath == null || filePath.isEmptyOrNull()) {
            return false
        }
        val fileType = getFileType(filePath)
        val supportType: MutableList<String> = mutableListOf()
        supportType.add("mp4")
        supportType.add("avi")
        supportType.add("wmv")
        supportType.add("3gp")

        supportType.forEach { type ->
            if (type == fileType) {
                return true
            }
        }
        return false
    }


    fun generateBitmap(content: String, width: Int, height: Int): Bitmap? {
        // Encodes content, with a UTF-8 character-set hint, into a matrix of width by height
        // modules.
        val qrCodeWriter = QRCodeWriter()

        //约定参数
        val hints = HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"

        try {
            //生成二维码
            val bitMatrix =
                qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            // A row-major pixel buffer: pixel (x, y) sits at y * width + x, which matches the
            // stride of width passed to createBitmap.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix[x, y]) {
                        // 0x00000000 has zero alpha, but RGB_565 stores no alpha, so set modules
                        // come out black against a white background.
                        pixels[y * width + x] = 0x00000000
                    } else {
                        pixels[y * width + x] = Color.WHITE
                    }
                }
            }

            //生成二维码图片的格式
            return Bitmap.createBitmap(
                pixels,
                0,
                width,
                width,
                height,
                Bitmap.Config.RGB_565
            )
        } catch (e: WriterException) {
            // Encoding failures are logged, and the method then returns null.
            e.printStackTrace()
        }

        return null
    }

    fun getShareImagePath(context: Context): String {
        // A single fixed file name, so each new share image replaces the previous one.
        return "${context.getExternalFilesDir(null)?.absolutePath}/shareData/SHARE_TRANS_IMAGE.jpg"
    }

    fun getCreateTime(): String {
        // SimpleDateFormat without a locale uses the device default, and the "|" in the pattern is
        // printed as literal text.
        return TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd | HH:mm:ss"))
    }

    fun getCreateTimeShort(): String {
        // This format feeds getFileNameAddTime, so the generated file names contain ":"
        // characters.
        return TimeUtils.getNowString(SimpleDateFormat("MM月dd_HH:mm:ss"))
    }

    fun getCreateTimeShort2(): String {
        return TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
    }

    fun getFileLibItemRealpathDir(): String {
        return "${PathUtils.getExternalAppCachePath()}/FileLib/"
    }

    fun getDemoRealPath(): String {
        return "${GeneralUtil.getFileLibItemRealpathDir()}实时翻译-示例.txt"

    }

    fun getUUID(): String {
        // Returns the cached value when one exists; otherwise it derives a value and saves it
        // through SPUtil.putUUID.
        var uuide = SPUtils.getInstance().getString("UUID")
        return if (TextUtils.isEmpty(uuide)) {
            val androidID = DeviceUtils.getAndroidID()
            if (TextUtils.isEmpty(androidID)) {
                uuide = UUID.randomUUID().toString()
                SPUtil.putUUID(uuide)
            } else {
                // nameUUIDFromBytes is deterministic, so the same Android ID always yields the
                // same UUID; a random UUID is used only when no Android ID is available.
                uuide = UUID.nameUUIDFromBytes(androidID.toByteArray()).toString()
                SPUtil.putUUID(uuide)
            }
            uuide
        } else {
            uuide
        }
    }

    /**
     * -1 stands for both null and non-numeric input, so the text "-1" returns the same value as a
     * failed parse.
     */
    fun str2Int(text: String?): Int {
        return if (text == null) {
            -1
        } else {
            try {
                text.toInt()
            } catch (e: Exception) {
                -1
            }
        }
    }

    /**
     * A case-insensitive match against exactly mp3, aac and wav; getAllAudioFromDevice uses it to
     * filter MediaStore rows.
     */
    fun isSupportAudio(fileType: String?): Boolean {
        return if (fileType == null) {
            false
        } else {
            val lowerFileType = fileType.lowercase(Locale.ROOT)
            if ("mp3" == lowerFileType) {
                return true
            } else if ("aac" == lowerFileType) {
                return true
            }
            if ("wav" == lowerFileType) {
                return true
            }
            false
        }
    }

    /**
     * When millisecond is true, the value is first truncated to whole seconds, so 3725999 becomes
     * 3725.
     */
    fun getDurationString(duration: Long, millisecond: Boolean): String {
        var curDuration = if (millisecond) {
            duration / 1000
        } else {
            duration
        }

        var hour = 0
        var minute = 0
        var seconds = 0
        // 3725 seconds splits into 1 hour, 2 minutes and 5 seconds and prints as "01:02:05"; hours
        // above 99 print all their digits, and there is no day field.
        if (curDuration >= 3600) {
            hour = (curDuration / 3600).toInt()
            curDuration -= (hour * 3600).toLong()
        }
        if (curDuration >= 60) {
            minute = (curDuration / 60).toInt()
            curDuration -= (minute * 60).toLong()
        }
        seconds = curDuration.toInt()
        return StringBuilder().append(if (hour > 9) hour else "0$hour").append(':')
            .append(if (minute > 9) minute else "0$minute").append(':')
            .append(if (seconds > 9) seconds else "0$seconds").toString()
    }

    fun getVideoInfo(videoPath: String): MutableMap<String, String>? {
        val file = File(videoPath)
        if (!file.exists()) {
            return null
        }

        // The media-info string is treated as "key=value" pairs separated by ";" and parsed into a
        // map that keeps their order.
        val mediaInfo = RxFFmpegInvoke.getInstance().getMediaInfo(videoPath)
        if (mediaInfo.isNotEmptyOrNull()) {

            val map = LinkedHashMap<String, String>()
            val split = mediaInfo.split(";")
            split.forEach { temp ->
                if (temp.isNotEmptyOrNull()) {
                    // Items without "=" are dropped. For "a=b=c" only "b" is kept, and a repeated
                    // key keeps its last value.
                    val subArray = temp.split("=")
                    if (subArray.isNotEmpty() && subArray.size > 1) {
                        map[subArray[0]] = subArray[1]
                    }
                }
            }
            // A missing file or an empty info string returns null rather than an empty map.
            return map
        } else {
            return null
        }
    }

    /**
     * Range is suppressed because getColumnIndex may return -1; every column read below is in the
     * projection.
     */
    @SuppressLint("Range")
    fun getAllAudioFromDevice(context: Context): List<MediaFile> {
        try {
            val tempAudioList = mutableListOf<MediaFile>()
            val projection = arrayOf(
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.DURATION
            )
            val cursor =
                context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, null
                )
            if (cursor != null) {
                if (cursor.moveToFirst()) {

                    do {
                        var name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME))
                        var path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                        var size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE))
                        var addTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED))
                        var duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))
                        // A row is kept only when its display name ends in a supported audio
                        // extension; the path and other fields are taken as the provider returns
                        // them.
                        if (!TextUtils.isEmpty(name) && isSupportAudio(getFileType(name))) {
                            tempAudioList.add(MediaFile(name, path, size, addTime, duration))
                        }

                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
            if (tempAudioList.size > 1) {
                // Sorting by DATE_ADDED in descending order puts the newest files first; lists
                // with one entry or none are not sorted.
                tempAudioList.sortByDescending { it.addTime }
            }
            return tempAudioList
        } catch (e: Exception) {
            // Any failure in the query or the reads shows a toast and returns an empty list.
            toastShort("获取音频文件列表错误")
            return mutableListOf()
        }
    }

    @SuppressLint("Range")
    fun getAllVIFiles(context: Context, type: Int): List<MediaFileAll> {
        try {
            val videoList: MutableList<MediaFileAll> = mutableListOf()
            //step 1 初始化
            val projection = arrayOf(
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DURATION
            )
            // type 0 queries images and any other value queries videos, with the same Video column
            // names used for both; type is also copied into each MediaFileAll.
            val url = if (type == 0) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            val cursor = context.contentResolver.query(url, projection, null, null, null)

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        var name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                        var path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                        var size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE))
                        var addTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED))
                        var duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                        if (!TextUtils.isEmpty(name)) {
                            // The remaining MediaFileAll arguments start as an empty string and
                            // false.
                            videoList.add(MediaFileAll(name, path, size, addTime, duration, "", type, false))
                        }

                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
            if (videoList.size > 1) {
                videoList.sortByDescending { it.addTime }
            }
            return videoList
        } catch (e: Exception) {
            // The toast text follows type, the same way the query target does.
            if (type == 0) {
                toastShort("获取图片文件列表错误")
            } else {
                toastShort("获取视频文件列表错误")
            }
            return mutableListOf()
        }
    }

    fun useFFmpeg2GetDuration(videoPath: String): Int {
        return try {
            // Reads the videostream_duration entry, parses it as a double and truncates it toward
            // zero; a missing entry, a missing file or an unparsable value gives 0.
            getVideoInfo(videoPath)?.get("videostream_duration")?.let {
                it.toDouble().toInt()
            } ?: 0
        } catch (e: Exception) {
            0
        }

    }

    fun deleteWhenExist(pathName: String?) {
        if (pathName.isNotEmptyOrNull()) {
            val file = File(pathName!!)
            // A file is deleted on its own and a directory is deleted with all its contents; a
            // path that does not exist matches neither branch, so nothing happens.
            if (file.isFile) {
                if (file.exists()) file.delete()
            } else if (file.isDirectory) {
                file.deleteRecursively()
            }
        }
    }

    @SuppressLint("IntentReset")
    fun openFileManager(baseFragment: BaseFragment?, requestCode: Int = 2011) {
        // A null manufacturer is treated as empty, so the else branch runs.
        val manu = DeviceUtils.getManufacturer() ?: ""
        // On the two manufacturers listed, this shows a chooser built from a GET_CONTENT video
        // intent, with a PICK intent added as an extra option; other devices get a direct PICK
        // intent on the video collection.
        if (manu.lowercase(Locale.ROOT).contains("oppo") || manu.lowercase(Locale.ROOT)
                .contains("vivo")
        ) {
            //打开相册等
            val intent1 = Intent(Intent.ACTION_GET_CONTENT)
            intent1.setType("video/*") //真实获取文件
            val intent2 = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ) //选择文件,返回Uri.content://media
            intent2.setType("video/*")
            val chooserIntent = Intent.createChooser(intent1, "Select Video")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent2))
            // A null fragment means no intent is launched; the result comes back under
            // requestCode, which defaults to 2011.
            baseFragment?.startActForResult(requestCode, chooserIntent)
        } else {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            )
            intent.setType("video/*")
            baseFragment?.startActForResult(requestCode, intent)
        }
    }

    @SuppressLint("IntentReset")
    fun openFileManager(
        baseActivity: BaseActivity?,
        requestCode: Int = 2011,
        titleType: Int = 1
    ) {
        // This overload opens the in-app AllVIFileAct picker instead of a system intent and passes
        // titleType as TITLE_TYPE; a null activity does nothing.
        baseActivity?.run {
            val intent = Intent(baseActivity, AllVIFileAct::class.java).putExtra("TITLE_TYPE", titleType)
            baseActivity.startActForResult(requestCode, intent)
        }
    }
}
