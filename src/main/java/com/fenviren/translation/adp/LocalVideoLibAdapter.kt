/*
 * Lists local video library items with a first-frame thumbnail, the file name, and an info line
 * joining size, duration and format.
 */
package com.fenviren.translation.adp

import android.widget.ImageView
import com.fenviren.translation.R
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File
import java.util.Locale

/**
 * 本地视频空间：视频列表
 */
class LocalVideoLibAdapter():BaseQuickAdapter<LibItemBean,BaseViewHolder>(R.layout.item_video_lib){
    override fun convert(holder: BaseViewHolder, item: LibItemBean) {
        val im = holder.getView<ImageView>(R.id.ivFirstFrame)
        // The thumbnail file is checked on disk at every bind, and a missing file falls back to
        // the default frame image.
        if(File(item.videoFirstFrameImagePath).exists()){
            GlideUtil(context).dsplocalImagePath(item.videoFirstFrameImagePath,im)
        }else{
            im.setImageResource(R.mipmap.default_first_frame)
        }
        // The format is upper-cased with Locale.ROOT, so mp4 becomes MP4 whatever the device
        // language is.
        holder.setText(R.id.tvVideoName,item.fileName)
            .setText(R.id.tvVideoInfo,
                item.videoSize + " | " +
                GeneralUtil.getDurationString(item.videoDuration,true)
                + " | " + item.fileFormat.uppercase(Locale.ROOT))
    }
}
