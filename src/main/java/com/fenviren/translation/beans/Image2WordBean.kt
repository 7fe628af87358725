package com.fenviren.translation.beans

/** api/ocr: the recognised text (HTML). */
data class Image2WordBean(val content: String?)
