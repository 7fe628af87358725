/*
 * Models a three-level nested response where code and msg wrap Data, which pairs a status with a
 * Result.
 */
package com.fenviren.translation.beans

data class RealtimeTransBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val result: Result,
        val status: String
    ) {
        data class Result(
            val asr: String,
            val asr_trans: String,
            val sentence: String,
            val sentence_trans: String,
            val type: String
        )
    }
}
