/*
 * Models a reply carrying a numeric code, a message and a nested status string.
 */
package com.fenviren.translation.beans

data class BaiduRealtimeMessage1Bean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val status: String
    )
}
