/*
 * Pairs a resource id and a string id with a text label that may be reassigned.
 */
package com.fenviren.translation.beans

data class Tx2AuBtmFunBean(
    val resId: Int,
    var text: String,
    val id: String
)
