/*
 * Groups credentials, device and mode values with a fixed gateway address.
 */
package com.fenviren.translation.beans

data class AliNuiSdkParams(val app_key: String, val token: String, val device_id: String,
                           val workspace: String, val service_mode: String, ){
    /**
     * This is declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    val url = "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1"

}
