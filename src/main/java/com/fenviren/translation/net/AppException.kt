/*
 * Carries an error code, user message, log text and cause for failed requests.
 */
package com.fenviren.translation.net

class AppException : Exception {

    var errorMsg: String //错误消息
    var errCode: Int = 0 //错误码
    var errorLog: String? //错误日志
    var throwable: Throwable? = null //原始异常

    /**
     * Takes code and message from the error's key and value without passing a message to
     * Exception.
     */
    constructor(
            error: Error,
            e: Throwable?
    ) {
        this.errCode = error.key
        this.errorMsg = error.value
        this.errorLog = e?.message
        this.throwable = e
    }

    constructor(
            errCode: Int,
            error: String?,
            errorLog: String? = "",
            throwable: Throwable? = null
    ): super(error) {
        // A null error becomes the default text, and a null errorLog copies errorMsg; the default
        // "" stays empty.
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        this.errorLog = errorLog ?: errorMsg
        this.throwable = throwable
    }
}
