package com.fenviren.translation.util

object UnicodeUtils {

    /**
     * unicode 转字符串
     */
    fun decode(dataStr: String): String {
        val buffer = StringBuffer()
        var i = 0
        var pos = 0
        while (pos > -1) {
            // 偏移两位：去掉'\u'
            buffer.append(((dataStr.substring(pos+2, dataStr.indexOf("\\u", pos+2, ignoreCase = false).let {
                if (it == -1) {
                    i = it
                    dataStr.length
                } else {
                    i = it
                    i
                }
            })).toInt(16).toChar()))
            pos = i
        }
        return buffer.toString()
    }

    /**
     * unicode 转字符串
     */
    fun encode(unicode: String): String {
        val builder = StringBuilder()
        val temp = unicode.split("\\\\u".toRegex())
        // Index 0 holds any text before the first escape and is skipped.
        for (i in 1 until temp.size) {
            builder.append(temp[i].toInt(16).toChar())
        }
        return builder.toString()
    }


}
