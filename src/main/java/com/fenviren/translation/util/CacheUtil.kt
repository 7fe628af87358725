/*
 * Stores one home-screen snapshot as JSON in a named disk cache and reads it back as HomeUIV2;
 * since the writer accepts any object, reading works only when the stored JSON matches HomeUIV2.
 */
package com.fenviren.translation.util

import android.text.TextUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.fenviren.translation.beans.HomeUIV2

object CacheUtil {
    private val CACHE_NAME = "TAP_CACHE"
    private val KEY_HOME = "HOME_CACHE"

    fun putHomeCache(data: Any?) {
        // A null argument leaves the earlier snapshot in place rather than clearing it.
        if (data == null) return
        CacheDiskUtils.getInstance(CACHE_NAME).put(KEY_HOME, GsonUtils.toJson(data))
    }

    fun getHomeCache(): HomeUIV2? {
        val json = CacheDiskUtils.getInstance(CACHE_NAME).getString(KEY_HOME)
        // A missing or empty entry gives null instead of an empty HomeUIV2.
        if(!TextUtils.isEmpty(json)) {
            return GsonUtils.fromJson(json, HomeUIV2::class.java)
        }
        return null
    }
}
