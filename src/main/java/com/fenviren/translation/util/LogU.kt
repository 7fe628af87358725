/*
 * Debug logging under the shared LOG_TAG, as logd does by default.
 */
package com.fenviren.translation.util

import android.util.Log
import com.fenviren.translation.ext.LOG_TAG

object LogU {
    fun d(msg: String) {
        Log.d(LOG_TAG, msg)
    }
}
