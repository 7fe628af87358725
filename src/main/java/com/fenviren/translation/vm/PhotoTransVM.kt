/*
 * Drives photo translation from the UI's chosen language codes and texts, an access token and the
 * path of the photo. transImage compresses the photo and uploads it as multipart form data with
 * the token and codes. On success it decodes the returned base64 image into bitmapTrans, switches
 * the button state, saves the language choice and charges one use. getBaiduAutiToken must finish
 * before transImage, because the token is read with a non-null assertion.
 */
package com.fenviren.translation.vm

import android.graphics.Bitmap
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.GsonUtils
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.BDImageBackBean
import com.fenviren.translation.beans.BaiduTransToken
import com.fenviren.translation.beans.ImageTransBean
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.request
import com.fenviren.translation.ext.requestNoCheck
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.SPUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class PhotoTransVM : BaseViewModel() {

    /**
     * 原始语言
     */
    val fromText = ObservableField<String>("自动检测")
    /**
     * Each code pairs with the display text above it. transImage sends only the codes, while the
     * saved preference stores both.
     */
    val fromCode = ObservableField<String>("auto")

    /**
     * 目标语言
     */
    val toText = ObservableField<String>("中文")
    val toCode = ObservableField<String>("zh")

    val baiduAuthToken = ObservableField<String>()

    val photoPath = ObservableField<String>()

    /**
     * 翻译之后的图片
     */
    val bitmapTrans = ObservableField<Bitmap>()

    /**
     * 显示按钮样式，翻译成功后为 1
     */
    val showBtmButtonType = ObservableField<Int>(0)


    public fun getBaiduAutiToken() {
        request({ apiService.getBaiduAuthToken() }, {
            baiduAuthToken.set(it?.access_token)
        }, {
            toastShort(it.errorMsg)
        })
    }


    public fun transImage() {
        val photoPathStr = photoPath.get()
        // Nothing happens, and no message is shown, when no path is set, the file is missing or
        // compression returns an empty path.
        if (isNotEmptyOrNull(photoPathStr)) {
            val file = File(photoPathStr!!)
            if (file.exists()) {
                val compressPath: String = GeneralUtil.CompressImageForBiaudReg(photoPathStr)
                if (compressPath.isEmpty()) {
                    return
                }
                val comPresssFile = File(compressPath)
                val requestFile: RequestBody =
                    comPresssFile.asRequestBody(("image/" + GeneralUtil.getFileType(photoPathStr)).toMediaType())
                val image: MultipartBody.Part =
                    MultipartBody.Part.createFormData("image", GeneralUtil.getFileName(photoPathStr), requestFile)
                requestNoCheck({
                    apiService.transOfImage("https://aip.baidubce.com/file/2.0/mt/pictrans/v1", baiduAuthToken.get()!!, fromCode.get()!!, toCode.get()!!, 3, 1, image)
                }, {
                    // Success needs error_code equal to the string "0" and a non-empty pasteImg.
                    // Any other response changes nothing and shows no message.
                    if ("0".equals(it.error_code) && isNotEmptyOrNull(it.data.pasteImg)) {
                        bitmapTrans.set(GeneralUtil.base64ToBitmap(it.data.pasteImg))
                        showBtmButtonType.set(1)
                        SPUtil.putImageTransSaveBean(GsonUtils.toJson(ImageTransBean(fromCode.get(), fromText.get(), toCode.get(), toText.get())))
                        kcImageCount()
                    }
                }, {
                    toastShort(it.errorMsg)
                }, true)
            }
        }
    }

    /**
     * 扣减 次数
     */
    fun kcImageCount() {
        // The local count drops before the consume call. Both callbacks are empty, so the count
        // stays lowered whatever the call returns.
        App.imageTransCount = App.imageTransCount - 1
        request({
            apiService.consumerImage(3)
        }, {

        }, {

        })
    }
}
