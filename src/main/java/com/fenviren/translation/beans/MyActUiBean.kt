/*
 * Holds one user's profile and account fields, including a list of Surplus entries.
 */
package com.fenviren.translation.beans

data class MyActUiBean(
    val avatar_url: String,
    val gender: Int,
    val is_vip: Boolean,
    val last_login_time: String,
    var mobile: String,
    val nick_name: String,
    val open_id: String,
    val surplus_list: List<Surplus>,
    val uid: String,
    val vip_end_time: String,
    val image_time: Int,
    val audio_write: Int
)
{
    /**
     * Each entry pairs a surplus_time value with its type.
     */
    data class Surplus(
        val surplus_time: Int,
        val type: Int
    )
}
