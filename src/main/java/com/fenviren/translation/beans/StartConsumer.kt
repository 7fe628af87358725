/*
 * Carries one record of ids, times and surplus counts as plain values.
 */
package com.fenviren.translation.beans

/**
 * end_time is typed Any, so readers must cast it.
 */
data class StartConsumer(
    val current_surplus: Int,
    val end_time: Any,
    val id: Int,
    val last_date: String,
    val last_surplus: Int,
    val request_time: String,
    val total_time: Int,
    val type: Int,
    val uid: String
)
