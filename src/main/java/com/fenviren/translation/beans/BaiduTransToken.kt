/*
 * Models a token reply with access and refresh tokens, a lifetime, a scope and session values.
 */
package com.fenviren.translation.beans

data class BaiduTransToken(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val scope: String,
    val session_key: String,
    val session_secret: String
)
