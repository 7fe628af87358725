/*
 * Holds the nested shape of a translation task query reply: a log id, an error code and a result
 * whose data gives the task's languages, status, reason, timestamps, input file details and output
 * files.
 */
package com.fenviren.translation.beans

data class BdTransQueryBackBean(
    val log_id: Long,
    val result: Result,
    val error_code: Int
) {
    data class Result(
        val data: Data
    ) {
        data class Data(
            val created_at: Int,
            val domain: String,
            val expired_at: Int,
            val from: String,
            val id: String,
            val input: Input,
            val output: Output,
            val reason: String,
            val status: String,
            val to: String,
            val updated_at: Int
        ) {
            data class Input(
                val character_count: Int,
                val filename: String,
                val format: String,
                val size: Int
            )

            /**
             * The files list allows null entries, so every item needs a null check before its
             * name, format, size or url is read.
             */
            data class Output(
                val files: List<File?>
            ) {
                data class File(
                    val filename: String,
                    val format: String,
                    val size: Int,
                    val url: String
                )
            }
        }
    }
}
