/*
 * Turns BaseResponse answers and exceptions into ResultState values stored in a MutableLiveData
 * for screens to observe.
 */
package com.fenviren.translation.net

import androidx.lifecycle.MutableLiveData
import com.fenviren.translation.base.BaseResponse

/**
 * The outcome of a request held in a LiveData: its data or its AppException.
 */
sealed class ResultState<out T> {

    data class Success<out T>(val data: T) : ResultState<T>()

    /**
     * Typed ResultState<Nothing>, so with the out variance one Error fits a LiveData of any result
     * type.
     */
    data class Error(val error: AppException) : ResultState<Nothing>()

    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)

        /**
         * Error here resolves to the nested class, not the net.Error enum.
         */
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }
}

/**
 * A failed response becomes an AppException carrying the server's code and message. Setting value
 * must happen on the main thread.
 */
fun <T : Any> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    value = if (result.isSucces()) {
        ResultState.onAppSuccess(result.responseData)
    } else {
        ResultState.onAppError(AppException(result.responseCode, result.responseMsg))
    }

}

/**
 * Wraps the result as success without any check.
 */
fun <T : Any> MutableLiveData<ResultState<T>>.paresResultT(result: T) {
    // Any value counts as success, so this suits answers that carry no success code.
    value = ResultState.onAppSuccess(result)
}

fun <T : Any> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    // Failures are mapped by ExceptionHandle, so a socket timeout becomes an AppException made
    // from TIMEOUT_ERROR.
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}
