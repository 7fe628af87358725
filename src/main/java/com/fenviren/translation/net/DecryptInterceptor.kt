/*
 * For responses whose URL starts with UCS.BASE_URL, replaces the encrypted data field with its
 * decrypted JSON and re-serialises the whole envelope; other hosts pass through untouched.
 */
package com.fenviren.translation.net

import com.blankj.utilcode.util.GsonUtils
import com.fenviren.translation.beans.BaseBeanJZ
import com.fenviren.translation.core.UCS
import com.fenviren.translation.ext.logHttp
import com.fenviren.translation.util.GeneralUtil
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 解密服务器返回数据的拦截器
 */
class DecryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val response = chain.proceed(request)
        // A plain prefix match on the full URL string.
        return if (url.startsWith(UCS.BASE_URL)) {
            getResponseBody(response)
        } else response
    }

    private fun getResponseBody(response: Response): Response {
        val responseBody = response.body ?: return response

        // string() consumes the body, so a new response must be built even when decryption fails.
        var content = responseBody.string()
        try {
            // Only bodies that look like JSON objects are decrypted; others are passed on as text.
            if (content.isNotEmpty() && content.startsWith("{")) {
                //解密data字段并替换回原结构
                val baseBean = GsonUtils.fromJson(content, BaseBeanJZ::class.java)
                val data = baseBean.data

                val decryptedJson = GeneralUtil.dcstrdata(data.toString())
                // LONG_OR_DOUBLE keeps 2000 as the Long 2000 instead of the Double 2000.0 Gson
                // gives by default.
                baseBean.data=GsonUtils.fromJson(GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create() ,decryptedJson,Any::class.java)
                content=GsonUtils.toJson(baseBean)
                logHttp(content)
            }
        } catch (e: Exception) {
            // The body as it came is handed on, since the original one has been read.
        }
        //原响应体已被读取，需要重新设置
        return response.newBuilder()
                .body(content.toResponseBody("text/plain".toMediaType()))
                .build()
    }
}
