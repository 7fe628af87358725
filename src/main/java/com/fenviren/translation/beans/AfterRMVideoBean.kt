/*
 * Immutable video result with its media links, title and duration, plus a nested Music record for
 * the attached audio.
 */
package com.fenviren.translation.beans

data class AfterRMVideoBean(
val bigFile: Boolean,
val cover: String,
val down: String,
val download_image: String,
val duration: Int,
val music: Music,
val title: String,
val url: String,
val video: String
) {
    data class Music(
        val author: String,
        val avatar: String,
        val url: String
    )
}
