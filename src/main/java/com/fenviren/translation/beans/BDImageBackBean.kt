/*
 * Holds an image translation reply: an error code and message wrapping one nested Data payload.
 */
package com.fenviren.translation.beans

data class BDImageBackBean(
    val `data`: Data,
    val error_code: String,
    val error_msg: String
) {
    data class Data(
        val from: String,
        val pasteImg: String,
        val sumDst: String,
        val sumSrc: String,
        val to: String
    )
}
