/*
 * Lets the user pick a photo from the album or camera, has PhotoTransVM translate it, and shows
 * the returned bitmap; the result can also be composed into a branded share image and sent to
 * WeChat. Every path to translation goes through setting selfVM.photoPath, whose observer first
 * fetches an auth token if none is held; the token observer then runs transImage. Both steps open
 * VipAct instead for non-VIP users. The language pair lives in four observable view-model fields,
 * seeded from saved preferences, swapped in place or replaced by ChangeLanguageAct results.
 */
package com.fenviren.translation.act

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.beans.ImageTransBean
import com.fenviren.translation.beans.LanguageIntent
import com.fenviren.translation.contract.PhotoActResultContract
import com.fenviren.translation.databinding.ActPhotoTransBinding
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.logd
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.FileUtils
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.SPUtil
import com.fenviren.translation.vm.PhotoTransVM
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.FileOutputStream

/**
 * 图片翻译界面
 */
class PhotoTransAct : BaseVMActivity<PhotoTransVM, ActPhotoTransBinding>() {

    /**
     * Photo to translate. It is set from the launch intent, the album result or the camera
     * request, and is compared against photoPath after every activity result.
     */
    var photoImagePath: String? = null
    /**
     * Registered in initSelfConfig; onRWGranted calls launch on it, so registration must have run
     * before album permission is granted.
     */
    lateinit var mPhotoAlbumActResultLaunch: ActivityResultLauncher<Int>
    override fun onSelfMessageEvent(baseMessageEvent: BaseMessageEvent?) {}

    override fun normalClick(view: View?) {}

    override fun initSelfConfig() {
        photoImagePath = intent.getStringExtra("PHOTO_IMAGE_PATH")
        hideTitleBarAndStateBar(false)
        mPhotoAlbumActResultLaunch =
            registerForActivityResult(PhotoActResultContract()) { intent: Intent ->
                val data: Uri = intent.data ?: return@registerForActivityResult
                val realPath = FileUtils.getRealPath(this, data)
                photoImagePath = realPath
                // Setting photoPath fires the observer in initSelfListener, which starts the token
                // or translation step.
                selfVM.photoPath.set(realPath)
            }
    }

    override fun initLayoutResId(): Int = R.layout.act_photo_trans
    override fun initSelfViews() {
        // Restores the last saved language pair; when nothing is saved, the view-model fields keep
        // their defaults.
        val imageTransSaveBean = SPUtil.getImageTransSaveBean()
        if (isNotEmptyOrNull(imageTransSaveBean)) {
            val imageTransBean = GsonUtils.fromJson(imageTransSaveBean, ImageTransBean::class.java)
            selfVM.fromCode.set(imageTransBean.fromCode)
            selfVM.fromText.set(imageTransBean.fromText)
            selfVM.toCode.set(imageTransBean.toCode)
            selfVM.toText.set(imageTransBean.toText)
        }
    }

    override fun initSelfListener() {
        setViewClicks(this, selfVB.viewPhotoAlbumClick, selfVB.tvRePhotoImage, selfVB.ivTakePhoto, selfVB.imageView28,
            selfVB.view2, selfVB.viewCnChangeClick, selfVB.viewEnChangeClick, selfVB.tvShareImage)
        observe(selfVM.photoPath) {
            // Without a token, only the token request runs; the baiduAuthToken observer below then
            // continues to translation, so the photo is still translated once the token lands.
            if (TextUtils.isEmpty(selfVM.baiduAuthToken.get())) {
                selfVM.getBaiduAutiToken()
            } else {
                if(!App.isVip()){
                    startActivity(VipAct::class.java)
                }else {
                    selfVM.transImage()
                }
            }
        }
        // Continues the flow started by a photo change once a token has been stored.
        observe(selfVM.baiduAuthToken) {
            if(!App.isVip()){
                startActivity(VipAct::class.java)
            }else{
                selfVM.transImage()
            }
        }
        observe(selfVM.bitmapTrans) {
            selfVB.ivTransImage.setImageBitmap(it)
        }
        //说明是拍照回来
        if (!TextUtils.isEmpty(photoImagePath)) {
            selfVM.photoPath.set(photoImagePath)
        }
    }

    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.viewPhotoAlbumClick -> {
                //相册
                reqRWPermission()
            }

            R.id.tvRePhotoImage, R.id.ivTakePhoto -> {
                //拍照
                reqCameraPermission()
            }

            R.id.imageView28 -> {
                finish()
            }

            R.id.view2 -> {
                val fromCode = selfVM.fromCode.get()
                val fromText = selfVM.fromText.get()
                // "auto" may only be a source language, and a swap would make it the target, so
                // the swap is refused. For example, auto→en stays unchanged.
                if ("auto" == fromCode) {
                    toastShort("目标语言不可设置为自动检测")
                    return
                }
                // Swaps both code and name together. For example, zh→en becomes en→zh.
                selfVM.fromCode.set(selfVM.toCode.get())
                selfVM.fromText.set(selfVM.toText.get())
                selfVM.toCode.set(fromCode)
                selfVM.toText.set(fromText)
            }

            R.id.viewCnChangeClick -> {
                startCLActForR(1)
            }

            R.id.viewEnChangeClick -> {
                startCLActForR(2)
            }
            R.id.tvShareImage->{
                drawShareImage()
            }
        }
    }


    /**
     * 生成分享图片，并保存
     */
    fun drawShareImage() {
        // The share canvas is the screen minus the status bar. For example, a 1080×2400 screen
        // with an 80 px bar gives a 1080×2320 image.
        val shareHeight: Int = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight()
        val width: Int = ScreenUtils.getScreenWidth()
        val mBitmapFromView: Bitmap
        // The cast throws when the view shows no bitmap, and that case is reported as nothing to
        // share.
        try {
            mBitmapFromView =
                (selfVB.ivTransImage.drawable as BitmapDrawable).bitmap
        } catch (e: Exception) {
            toastShort("您还没有可以分享的图片哦")
            return
        }

        // 创建一个Bitmap对象
        val mShareBitmap: Bitmap = Bitmap.createBitmap(width, shareHeight, Bitmap.Config.ARGB_8888)
        // 创建一个Canvas对象，它关联到Bitmap对象
        val canvas = Canvas(mShareBitmap)

        // A full-size white layer is painted first, so the saved JPEG has a white background
        // behind the translated picture and footer.
        val tempWhiteBitmap: Bitmap = Bitmap.createBitmap(width, shareHeight, Bitmap.Config.ARGB_8888)
        val tempWhiteCanvas = Canvas(tempWhiteBitmap)
        tempWhiteCanvas.drawColor(Color.WHITE)
        canvas.drawBitmap(tempWhiteBitmap, 0f, 0f, null)

        //计算合理的位置
        val imageTop: Int =
            if (selfVB.ivTransImage.height > mBitmapFromView.height) (selfVB.ivTransImage.height - mBitmapFromView.height) / 2 else 0
        // Centres the picture: horizontally on the canvas and vertically within the view height.
        // For example, a 1600 px view with a 1200 px bitmap gives top 200, and a 1080 px canvas
        // with a 900 px bitmap gives x 90.
        canvas.drawBitmap(mBitmapFromView, ((width - mBitmapFromView.width) / 2).toFloat(), imageTop.toFloat(), null)

        // 在Canvas上绘制图像或文本
        val bitmap = (resources.getDrawable(R.mipmap.ic_launcher, null) as BitmapDrawable).bitmap
        // A separate copy of the launcher icon bitmap is drawn at the footer's left.
        val imageBit = Bitmap.createBitmap(bitmap)

        // Footer positions are fixed values passed through GeneralUtil.getScreenPX, so the footer
        // sits at the same place whatever the picture size.
        canvas.drawBitmap(imageBit, GeneralUtil.getScreenPX(20), GeneralUtil.getScreenPX(680), null)
        //画apk名称
        val text1=resources.getText(R.string.app_name).toString()
        val textX1 = GeneralUtil.getScreenPX(74)
        val textY1 = GeneralUtil.getScreenPX(700)
        val paint1 = Paint()
        paint1.color = Color.BLACK
        paint1.textSize = SizeUtils.sp2px(16f).toFloat()
        paint1.isFakeBoldText = true
        // 在Canvas上绘制文本
        canvas.drawText(text1, textX1, textY1, paint1)

        //画副标题
        val text2="多种语言 随身翻译"
        val textX2=GeneralUtil.getScreenPX(74)
        val textY2=GeneralUtil.getScreenPX(715)
        val paint2 = Paint()
        paint2.color = Color.parseColor("#687480")
        paint2.textSize = SizeUtils.sp2px(10f).toFloat()
        canvas.drawText(text2, textX2, textY2, paint2)

        //画二维码
        val url="https://apk-download.example/file/apk/translate.apk"
        // The QR bitmap is square at 72 units and is drawn only when generation returns non-null.
        val ercodeBitmap = GeneralUtil.generateBitmap(url,GeneralUtil.getScreenPX(72).toInt(),GeneralUtil.getScreenPX(72).toInt())
        if(ercodeBitmap!=null)
        canvas.drawBitmap(ercodeBitmap, GeneralUtil.getScreenPX(270), GeneralUtil.getScreenPX(660), null)

        //画二维码的文字
        val rectLeft = GeneralUtil.getScreenPX(280)
        val rectTop =  GeneralUtil.getScreenPX(730)
        val rectRight =  GeneralUtil.getScreenPX(332)
        val rectBottom = GeneralUtil.getScreenPX(748)
        val rectRadiusX = GeneralUtil.getScreenPX(10) // 圆角 x 坐标半径
        val rectRadiusY = GeneralUtil.getScreenPX(10) // 圆角 y 坐标半径
        val rectPaint = Paint()
        rectPaint.color = Color.parseColor("#EDEEF0") // 矩形填充颜色
        // Grey rounded pill behind the "scan to download" label, 52 by 18 units.
        canvas.drawRoundRect(
            rectLeft,
            rectTop,
            rectRight,
            rectBottom,
            rectRadiusX,
            rectRadiusY,
            rectPaint
        )
        val qrText1="扫码下载"
        val text3X=GeneralUtil.getScreenPX(288)
        val text3Y=GeneralUtil.getScreenPX(742)
        val paint3 = Paint()
        paint3.color = Color.parseColor("#687480")
        paint3.textSize = SizeUtils.sp2px(10f).toFloat()
        canvas.drawText(qrText1, text3X, text3Y, paint3)
        canvas.save()
        canvas.restore()
        try {
                // Order is save to file, turn the file into a content URI, then share. A failed
                // save, a missing file or an exception each end in the failure toast.
                val filePath = GeneralUtil.getShareImagePath(this)
                if(saveBitmap(mShareBitmap, filePath)){
                    getFileUri(File(filePath))?.let {
                        goShare(it,mShareBitmap)
                    }?:toastShort("图片分享失败")
                    // 释放Bitmap对象
                    mShareBitmap.recycle()
                } else {
                    toastShort("图片分享失败")
                    mShareBitmap.recycle()
                }
        } catch (e: Exception) {
            e.printStackTrace()
            toastShort("图片分享失败")
        }
        logd("走完了")

    }

    /**
     * 将bitmap存入本地
     */
    fun saveBitmap(bm: Bitmap, path: String): Boolean {
        // Creates the parent directory and deletes any earlier file at the path, so each share
        // overwrites the last image.
        val dir = File(path.substring(0, path.lastIndexOf("/")))
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val imageFile = File(path)
        if (imageFile.exists()) {
            imageFile.delete()
        }
        var fos: FileOutputStream? = null
        return try {
            fos = FileOutputStream(imageFile)
            // The returned value is compress's own result; JPEG at quality 100 drops alpha, which
            // is why the background was painted white.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // Flush and close always run. An error here is only printed and does not change the
            // value already chosen by try or catch.
            try {
                fos?.run {
                    flush()
                    close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Builds an image message for the WeChat chat-session scene. imagePath receives the content
     * URI string from getFileUri, and the transaction is tagged with the current time in
     * milliseconds.
     */
    fun goShare(imagePath: String, bitmap: Bitmap?) {
        logd("图" + imagePath + "===uri")
        val imgObj = WXImageObject()
        imgObj.imagePath = imagePath
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.sendReq(req)
    }

    /**
     * Returns null for a null or missing file. Otherwise it returns a FileProvider content URI,
     * with read permission granted to the WeChat package so that app can open it.
     */
    fun getFileUri(file: File?): String? {
        return if (file == null || !file.exists()) {
            null
        } else{
            FileProvider.getUriForFile(this, "com.fenviren.translation.fileprovider", file)
                .also { grantUriPermission("com.tencent.mm", it, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
                .toString()
        }
    }
    /**
     * @param type 1 起始语言，2 目标语言
     */
    fun startCLActForR(type: Int) {
        // The type is sent back as LANGUAGE_CHANGE_TYPE and tells onNewActResult which half of the
        // pair to replace.
        val intent =
            Intent(this, ChangeLanguageAct::class.java)
        intent.putExtra("LANGUAGE_CHANGE_TYPE", type)
        // The casts throw if any language field is still null, so all four must be set before
        // opening the picker.
        val languageBean = LanguageIntent(
            selfVM.fromCode.get() as String,
            selfVM.fromText.get() as String,
            selfVM.toCode.get() as String,
            selfVM.toText.get() as String
        )
        intent.putExtra("BEAN", GsonUtils.toJson(languageBean))
        intent.putExtra("TYPE_OF_CHANGE_LANGUAGE", 3)
        startActForResult(intent)
    }

    override fun bindVBM(viewBinding: ActPhotoTransBinding, viewMode: PhotoTransVM) {
        viewBinding.vm = viewMode
    }

    override fun onNewActResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onNewActResult(requestCode, resultCode, data)
        //重新获取一下
        if (photoImagePath != null && File(photoImagePath).exists()) {
            if (!TextUtils.equals(selfVM.photoPath.get(), photoImagePath))
                selfVM.photoPath.set(photoImagePath)
        }
        if (data != null) {
            // Only the chosen half of the pair is replaced; 0 (no extra) or any other value leaves
            // both halves as they are.
            when (data.getIntExtra("LANGUAGE_CHANGE_TYPE", 0)) {
                1 -> {
                    val languageBean = GsonUtils.fromJson(
                        data.getStringExtra("BEAN"),
                        LanguageIntent::class.java
                    )
                    selfVM.fromText.set(languageBean.fromText)
                    selfVM.fromCode.set(languageBean.fromCode)
                }

                2 -> {
                    //目标语言
                    val languageBean = GsonUtils.fromJson(
                        data.getStringExtra("BEAN"),
                        LanguageIntent::class.java
                    )
                    selfVM.toText.set(languageBean.toText)
                    selfVM.toCode.set(languageBean.toCode)
                }
            }
        }
    }

    override fun onCameraGranted() {
        // Stores the path the camera is to write to. The file may not exist until the camera
        // returns, which onNewActResult checks.
        photoImagePath = GeneralUtil.goCamera(this, externalCacheDir)
    }

    override fun onRWGranted() {
        //到相册
        mPhotoAlbumActResultLaunch.launch(1)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the album launcher registered in initSelfConfig.
        mPhotoAlbumActResultLaunch.unregister()
    }
}
