/*
 * Groups a display type, text and flag with two fields, cacheSize and switchState, that can be
 * reassigned.
 */
package com.fenviren.translation.beans

data class SetBean(
    val showType: Int,
    val text: String,
    val showArr: Boolean,
    var cacheSize: String,
    var switchState: Boolean
)
