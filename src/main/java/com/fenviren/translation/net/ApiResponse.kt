/*
 * Wraps each coroutine request's code, message and data for BaseResponse.
 */
package com.fenviren.translation.net

import com.fenviren.translation.base.BaseResponse

/**
 * 描述　:协程下使用的网络请求数据返回
 */
data class ApiResponse<out T>( val code: Int, val message: String, val data: T) : BaseResponse<T>() {

    /**
     * Only exactly 2000 means success; 200 or 2001 fail.
     */
    override fun isSucces() = code == 2000

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = message
}
