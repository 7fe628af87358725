/*
 * Read-only holder for a buy response; timestamp is an Int and every other field a String.
 */
package com.fenviren.translation.beans

data class buyResponseBackBean(
    val noncestr: String,
    val prepayid: String,
    val sign: String,
    val timestamp: Int,
    val order_no: String,
    val alipay: String
)
