/*
 * Holds three string settings, each declared non-null, in one data class.
 */
package com.fenviren.translation.beans

data class AppConfigBean(
    val download_url: String,
    val home_vip_time: String,
    val forceGoVipAct: String
)
