/*
 * Describes one file by name and path, plus Long values for size, added time and duration.
 */
package com.fenviren.translation.beans

data class MediaFile (
    val fileName: String,
    val path: String,
    val fileSize: Long,
    val addTime: Long,
    val duration: Long
)
