/*
 * Pairs mutable from and to values with constant private settings.
 */
package com.fenviren.translation.beans

data class RealtimeTransSendBean(
    var from: String,
    var to: String
) {
    /**
     * Class-body properties stay out of equals, copy and toString.
     */
    private val type: String = "START"
    private val app_id: String = "YOUR_APP_ID"
    private val app_key: String = "YOUR_APP_KEY"
    private val sampling_rate: Int = 16000
    private val return_target_tts: Boolean = true
}
