/*
 * Groups the API key, app id and secret key as one immutable value.
 */
package com.fenviren.translation.beans

data class BaiduConfigBean(
    val api_key: String,
    val app_id: String,
    val secret_key: String
)
