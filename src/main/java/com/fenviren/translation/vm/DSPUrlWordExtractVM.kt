/*
 * Extracts the first http or https URL from pasted text, asks the API to resolve it and stores the
 * returned down link in downVideoUrl. oldUrlAnalysis keeps the last successfully resolved link, so
 * pasting it again notifies startResult instead of requesting again.
 */
package com.fenviren.translation.vm

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.RegexUtils
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.request
import com.fenviren.translation.ext.toastLong
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.net.apiService

class DSPUrlWordExtractVM : BaseViewModel() {
    val urlPast = ObservableField("")

    //上次成功解析的链接
    val oldUrlAnalysis = ObservableField("")

    val downVideoUrl = ObservableField("")//后台获得的去水印链接


    val sentencesResult = ObservableField("识别出的文字结果")
    val sentencesTxColor = ObservableField(0)

    val progressDialogShow = ObservableField(false)

    val startResult = ObservableField("")



    fun getRmVideoUrl() {
        if (urlPast.get().isNotEmptyOrNull()) {
            val matches =
                RegexUtils.getMatches("(http|https)://[A-Za-z0-9_\\-\\+.:?&@=/%#,;]*", urlPast.get())//完整匹配url
            if (matches.isNullOrEmpty()) {
                toastLong("未识别到视频地址，可手动修改仅保留网址部分")
            } else {
                // Only the first URL found is used; later ones are ignored.
                val matchUrl = matches[0]

                // A repeat of the last resolved link skips the request; observers of startResult
                // are notified again with the same item id.
                if (TextUtils.equals(oldUrlAnalysis.get(), matchUrl)) {
                    //同一链接已解析过，只通知startResult
                    startResult.notifyChange()
                } else {
                    request(
                        { apiService.getAfterTagVideoUrl(matchUrl, 4) },
                        { item ->
                            if (item?.url == null) {
                                // Without a url the title is toasted and nothing is stored, so
                                // this link is requested again next time.
                                toastShort(item?.title)
                            } else {
                                downVideoUrl.set(item.down)
                                // Set only on success, so failed or url-less replies never block a
                                // retry.
                                oldUrlAnalysis.set(matchUrl)
                            }
                        },
                        {},
                        true
                    )
                }


            }
        } else {
            toastShort("请粘贴链接到输入框")
        }

    }

}
