/*
 * Maps any throwable from a request to the AppException that the error callbacks receive.
 */
package com.fenviren.translation.net

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Branches are tried in order. SocketTimeoutException and SSLException are both IOExceptions, so
 * they must come before the IOException case or they would be reported as network errors. A null e
 * lands in UNKNOWN.
 */
object ExceptionHandle {

    /** An AppException as it is; any other failure becomes one with its Error kind. */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is JsonParseException, is JSONException -> AppException(Error.PARSE_ERROR, e)
        is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
        is SSLException -> AppException(Error.SSL_ERROR, e)
        is HttpException, is IOException -> AppException(Error.NETWORK_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}
