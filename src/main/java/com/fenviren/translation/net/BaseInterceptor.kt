/*
 * OkHttp interceptor that rewrites every outgoing request before passing it down the chain.
 */
package com.fenviren.translation.net

import com.fenviren.translation.core.UCS
import com.fenviren.translation.util.SPUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Requests to the app server carry the stored login token in the "token" header; no request is
 * answered from the HTTP cache.
 */
class BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header replaces any Cache-Control the caller set.
        val builder = request.newBuilder().header("Cache-Control", "no-store")
        val token = SPUtil.getToken()
        // Hosts outside UCS.BASE_URL never get the token, and a null or empty token adds no
        // header.
        if (request.url.toString().startsWith(UCS.BASE_URL) && !token.isNullOrEmpty()) {
            builder.header("token", token)
        }
        return chain.proceed(builder.build())
    }
}
