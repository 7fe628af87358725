/*
 * Holds one media file's details, plus a mutable select flag for marking it as picked.
 */
package com.fenviren.translation.beans

data class MediaFileAll(
    val fileName: String,
    val path: String, val fileSize: Long,
    val addTime: Long, val duration: Long,
    val firstImagePath: String,
    val mediaType: Int,

    var select: Boolean,
)
