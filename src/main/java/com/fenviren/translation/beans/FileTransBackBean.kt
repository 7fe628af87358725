/*
 * Parsed reply to a file translation request: log id, error fields and a nullable result carrying
 * an id.
 */
package com.fenviren.translation.beans

data class FileTransBackBean(
    val log_id: Long,
    val result: Result?,
    val error_code: Int,
    val error_msg: String
) {
    data class Result(
        val id: String
    )
}
