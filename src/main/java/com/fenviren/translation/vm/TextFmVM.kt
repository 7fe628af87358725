/*
 * Holds observable state for a document-translation screen and drives three network calls.
 * getBaiduAutiToken stores an access token. getBdTransData queries a task with a token, and on
 * success records the first output file's name and URL. It then passes that URL with the current
 * orderID to bindBdTransUrl. Otherwise it sets transStatus to "Failed" or to the queried status.
 * orderID must be set before a successful query for the URL to be posted.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.IDString
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.request
import com.fenviren.translation.ext.requestNoCheck
import com.fenviren.translation.net.apiService

class TextFmVM : BaseViewModel() {
    val content: ObservableField<String> = ObservableField()
    val downLoadUrl: ObservableField<String> = ObservableField()
    val fileNameFile: ObservableField<String> = ObservableField()
    val orderID: ObservableField<String> = ObservableField()
    val baiduAuthToken: ObservableField<String> = ObservableField()
    /**
     * Starts at "NotStarted" and changes only on non-success replies; a success fills the URL
     * fields and leaves this value as it was.
     */
    val transStatus: ObservableField<String> = ObservableField("NotStarted")
    fun getBdTransData(taskId: String?, authToken: String?) {
        // A null or empty taskId skips the query, so no field changes.
        if (taskId.isNotEmptyOrNull()) {
            requestNoCheck({
                apiService.queryFileTask(
                    "https://aip.baidubce.com/rpc/2.0/mt/v2/doc-translation/query",
                    authToken, IDString(taskId)
                )

            }, { bean ->
                val status = bean.result?.data?.status
                if ("Succeeded" == status) {
                    val url = bean.result.data.output.files[0]?.url
                    fileNameFile.set(bean.result.data.output.files[0]?.filename)
                    downLoadUrl.set(url)
                    // Reads orderID as currently set; if it or the URL is empty, bindBdTransUrl
                    // sends nothing.
                    bindBdTransUrl(orderID.get(), url)
                } else {
                    // 返回错误码（110 除外）时视为翻译失败，否则沿用查询到的状态
                    if (bean.error_code > 0 && bean.error_code != 110) {
                        transStatus.set("Failed")
                    } else {
                        // Any other status, including null when the result is absent, replaces
                        // transStatus as is.
                        transStatus.set(bean.result?.data?.status)
                    }
                }
            }, {

            })
        }
    }

    /**
     * Sets baiduAuthToken to the returned access_token, or null when the bean is null; callers
     * pass the token to getBdTransData themselves.
     */
    fun getBaiduAutiToken() {
        request({ apiService.getBaiduAuthToken() },
            { bean ->
                baiduAuthToken.set(bean?.access_token)
            },
            {}
        )
    }

    fun bindBdTransUrl(orderID: String?, url: String?) {
        if (orderID.isNotEmptyOrNull() && url.isNotEmptyOrNull()) {
            // Both callbacks are empty, so the reply and any failure are ignored.
            request({ apiService.postBaiduUrl(orderID, url) }, {}, {})
        }
    }
}
