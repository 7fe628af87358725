/*
 * Request body for file translation: domain, optional source and target languages, input content
 * with format and filename, and output naming and formats.
 */
package com.fenviren.translation.beans

data class FileTransBodyBean(
    val domain: String,
    val from: String?,
    val input: FileTransBodyBean.Input,
    val output: FileTransBodyBean.Output,
    val to: String?
) {
    data class Input(
        val content: String,
        val filename: String?,
        val format: String
    )

    data class Output(
        var filename_prefix: String?,
        val formats: List<String>?
    )
}
