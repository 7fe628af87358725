/*
 * Models a generic reply with a code and a message, where data is an untyped, nullable,
 * reassignable payload.
 */
package com.fenviren.translation.beans

data class BaseBeanJZ(
    val code: Int,
    val message: String,
    var data: Any?,
)
