package com.fenviren.translation.util

import android.util.Log

object LogU {
    fun d(msg: String) {
        Log.d("TRANSLATION_PROJECT", msg)
    }
}
