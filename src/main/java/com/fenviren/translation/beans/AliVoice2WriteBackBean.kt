/*
 * Holds a two-part message as immutable data classes: a Header of identifier strings and status
 * codes, and a Payload of result strings, timings, scores and a nested StashResult. Snake_case
 * property names are kept as written, and both words lists are typed List<Any>.
 */
package com.fenviren.translation.beans

data class AliVoice2WriteBackBean(
    val header: Header,
    val payload: Payload
){
    data class Header(
        val message_id: String,
        val name: String,
        val namespace: String,
        val status: Int,
        val status_text: String,
        val task_id: String
    )
    data class Payload(
        val audio_extra_info: String,
        val begin_time: Int,
        val confidence: Double,
        val fixed_result: String,
        val gender: String,
        val gender_score: Int,
        val index: Int,
        val result: String,
        val sentence_id: String,
        val stash_result: StashResult,
        val status: Int,
        val time: Int,
        val unfixed_result: String,
        val words: List<Any>
    ){
        /**
         * StashResult uses camelCase names and an Int sentenceId, while Payload has a snake_case,
         * String sentence_id.
         */
        data class StashResult(
            val beginTime: Int,
            val currentTime: Int,
            val fixedText: String,
            val sentenceId: Int,
            val text: String,
            val unfixedText: String,
            val words: List<Any>
        )
    }
}
