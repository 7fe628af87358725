/*
 * Holds one entry's display labels, CN and EN content, playability flags and realtime text, and
 * derives an identifier by MD5-hashing content tails. A beanType of 1 hashes the realtime text;
 * any other value hashes CN followed by EN.
 */
package com.fenviren.translation.beans

import android.text.TextUtils
import com.blankj.utilcode.util.EncryptUtils

data class FileLibItemBean(
    val showTextCN: String,
    val showTextEN: String,
    var realContenCN: String,
    var realContenEN: String,
    var cnCanpaly: Boolean, var enCanpaly: Boolean,
    var realContentRealtime: String,
    val beanType: Int
) {

    /**
     * Starts empty; generateBeanId returns a hash but does not assign it to this field.
     */
    var beanId: String = ""

    // MD5 of the last 40 characters of the relevant content (realtime text for type 1, CN + EN otherwise)
    fun generateBeanId(): String {
        var RContentCN = ""; var RContentEN = ""; var RContentRealtime = ""
        // Text longer than 40 characters is cut to its last 40, so a 50-character string keeps
        // indices 10 to 49; shorter or empty text passes through whole.
        if (!TextUtils.isEmpty(realContenCN) && realContenCN.length > 40) {
            RContentCN =
                realContenCN.subSequence(realContenCN.length - 40, realContenCN.length).toString()
        } else {
            RContentCN = realContenCN
        }
        if (!TextUtils.isEmpty(realContenEN) && realContenEN.length > 40) {
            RContentEN =
                realContenEN.subSequence(realContenEN.length - 40, realContenEN.length).toString()
        } else {
            RContentEN = realContenEN
        }
        if (!TextUtils.isEmpty(realContentRealtime) && realContentRealtime.length > 40) {
            RContentRealtime = realContentRealtime.subSequence(realContentRealtime.length - 40, realContentRealtime.length).toString()
        } else {
            RContentRealtime = realContentRealtime
        }
        if (beanType == 1) {
            return EncryptUtils.encryptMD5ToString(RContentRealtime)

        }

        return EncryptUtils.encryptMD5ToString(RContentCN + RContentEN)
    }

}
