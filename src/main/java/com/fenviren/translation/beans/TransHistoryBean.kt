/*
 * Records one file translation: the source file, the language pair, and optional result and task
 * identifiers.
 */
package com.fenviren.translation.beans

/**
 * The five nullable fields may be absent.
 */
data class TransHistoryBean(
    val fileName: String,
    val fileType: String,
    val from: String,
    val to: String,
    val filePath: String,
    val fileMd5: String?,
    val transFileUrl: String?,
    val transFilePath: String?,
    val orderId: String?,
    val taskId: String?
)
