/*
 * Subclasses map a server answer onto the four abstract accessors, and the properties read through
 * them. The JvmName renames stop each property getter from clashing on the JVM with the abstract
 * method of the same signature.
 */
package com.fenviren.translation.base

/**
 * A server answer: whether it succeeded, its code, its data and its message.
 */
abstract class BaseResponse<out T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): String

    @get:JvmName("responseDataProp")
    val responseData: T get() = getResponseData()

    @get:JvmName("responseCodeProp")
    val responseCode: Int get() = getResponseCode()

    @get:JvmName("responseMsgProp")
    val responseMsg: String get() = getResponseMsg()
}
