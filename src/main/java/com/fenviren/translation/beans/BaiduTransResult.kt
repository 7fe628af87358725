/*
 * Models a translation reply: a log id, the language pair and the translated segments.
 */
package com.fenviren.translation.beans

data class BaiduTransResult(
    val log_id: Long,
    val result: Result
) {
    data class Result(
        val from: String,
        val to: String,
        val trans_result: List<TransResult>
    ) {
        /**
         * Pairs the source text src with its translation dst.
         */
        data class TransResult(
            val dst: String,
            val src: String
        )
    }
}
