/*
 * Defines data-binding attributes that load images into an ImageView with Glide: a local file
 * path, a resource id, and a URL cropped to a circle. Each loader fits the image to the centre,
 * skips animation and uses the automatic disk cache. It then removes the view's background so only
 * the loaded picture remains.
 */
package com.fenviren.translation.adp

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.fenviren.translation.R
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import java.io.File

/**
 * 加载本地图片
 */
@BindingAdapter("localImageUrl")
fun localImageUrl(imageView: ImageView,url: String?){
    // A null or empty path does nothing, so the view keeps whatever image and background it
    // already had.
    if(isNotEmptyOrNull(url)){
        Glide.with(imageView.context).load(File(url))
            .fitCenter()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageView)
        // The background is cleared as soon as the request is queued, not when the load completes.
        imageView.setBackgroundResource(0)

    }
}

/**
 * 加载本地图片
 */
@BindingAdapter("localImageRes")
fun localImageRes(imageView: ImageView,resId: Int?){
    // Null and 0 both count as no image, and the view is left unchanged.
    if(resId != null && resId != 0){
        Glide.with(imageView.context).load(resId)
            .fitCenter()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageView)
        imageView.setBackgroundResource(0)
    }
}

@BindingAdapter("imageUrlRound")
fun loadImageRound(imageView: ImageView,url:String?){
    // The image is cropped to a circle. Both a failed load and an empty URL show the default
    // head image.
    if(isNotEmptyOrNull(url)){
        Glide.with(imageView.context)
            .load(url)
            .fitCenter()
            .error(R.mipmap.header_ofmy_default)
            .dontAnimate()
            .transform(CircleCrop())
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(imageView)
        imageView.setBackgroundResource(0)
    }else{
        // No Glide request is made here, and the background is not cleared.
        imageView.setImageResource(R.mipmap.header_ofmy_default)
    }
}
