/*
 * Holds a speech recognition result: best text, error code, candidate texts and a nested origin
 * record.
 */
package com.fenviren.translation.beans

data class BDRecordResultBean(
    val best_result: String,
    val error: Int,
    val origin_result: OriginResult,
    val result_type: String,
    val results_recognition: List<String>
) {
    data class OriginResult(
        val corpus_no: Long,
        val err_no: Int,
        val product_id: Int,
        val product_line: String,
        val result: Result,
        val sn: String
    ) {
        /**
         * Innermost level of the nesting: the word list inside the origin result.
         */
        data class Result(
            val word: List<String>
        )
    }
}
