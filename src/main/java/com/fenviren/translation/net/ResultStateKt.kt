package com.fenviren.translation.net

import androidx.lifecycle.MutableLiveData
import com.fenviren.translation.base.BaseResponse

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
    value = ResultState.onAppSuccess(result)
}

fun <T : Any> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}
