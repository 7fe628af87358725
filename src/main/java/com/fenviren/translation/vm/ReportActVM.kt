/*
 * Sends a report made of text, contact details and picked images, which are turned into multipart
 * file parts. Each successful send increments emptyContent, so observers see a new value every
 * time.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.ext.request
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.GeneralUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ReportActVM : BaseViewModel() {
    /**
     * This is a counter rather than a flag, so repeated successes still change the value and
     * notify observers.
     */
    val emptyContent = ObservableField<Int>(0)

    /**
     * 举报
     */
    fun jubao(fileList: MutableList<String>, content: String, contact: String) {
        val list = mutableListOf<MultipartBody.Part>()
        fileList.forEach {
            // The literal "add" entry is not uploaded; for ["/p/a.jpg", "add"] only one part is
            // built.
            if (it != "add") {
                val file = File(it)
                // The MIME type is built from GeneralUtil.getFileType, so a result of png gives
                // image/png.
                val requestFile =
                    file.asRequestBody("image/${GeneralUtil.getFileType(it)}".toMediaType())
                // 创建 MultipartBody.Part 实例
                list.add(
                    MultipartBody.Part.createFormData(
                        "file[]",
                        GeneralUtil.getFileName(it),
                        requestFile
                    )
                )
            }

        }

        request({ apiService.jubao(content, contact, list) }, {
            // If get() returns null, the safe call skips plus and null is stored.
            emptyContent.set(emptyContent.get()?.plus(1))
        }, {}, true)


    }

}
