/*
 * Holds a speech-to-text result: a completion flag, timing figures and a list of timed sentences.
 */
package com.fenviren.translation.beans

data class Audio2StringBean(
    val completed: Boolean,
    val duration: Int,
    val latency: Int,
    val sentences: List<Sentence>
) {
    data class Sentence(
        val begin_time: Int,
        val channel_id: Int,
        val end_time: Int,
        val text: String
    )
}
