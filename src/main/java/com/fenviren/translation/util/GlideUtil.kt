/*
 * Loads images into ImageViews through Glide, bound to the context given at construction. It
 * handles any load model such as a URL, local files by path, and drawable resources decoded as
 * GIFs.
 */
package com.fenviren.translation.util

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import java.io.File

class GlideUtil(private val context: Context) {

    fun dspImage(url: String?, iv: ImageView) {
        Glide.with(context).load(url).into(iv)
    }

    fun dsplocalImagePath(path: String?, iv: ImageView) {
        Glide.with(context).load(path?.let { File(it) }).into(iv)
    }

    fun dspImageGif(@DrawableRes res: Int, iv: ImageView) {
        Glide.with(context).asGif().load(res).into(iv)
    }
}
