/*
 * Grid cells for the local media picker: each shows the file's picture from item.path, a selected
 * or unselected mark from item.select, and for videos the formatted duration.
 */
package com.fenviren.translation.adp

import com.fenviren.translation.R
import com.fenviren.translation.beans.MediaFileAll
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 本地图片 / 视频选择列表
 */
class VIFileAdapter : BaseQuickAdapter<MediaFileAll, BaseViewHolder>(R.layout.item_video_image_file) {
    override fun convert(holder: BaseViewHolder, item: MediaFileAll) {
        GlideUtil(context).dsplocalImagePath(item.path, holder.getView(R.id.ivFirstFrame))
        // The mark follows item.select, so a change redraws only after notifyItemChanged, as
        // AllVIFileAct does.
        holder.setImageResource(R.id.ivSelect, if (item.select) R.mipmap.vi_select else R.mipmap.vi_nselect)
            .setText(R.id.tvDuration, GeneralUtil.getDurationString(item.duration, true))
            // images (mediaType 0) have no duration
            .setGone(R.id.tvDuration, item.mediaType == 0)
    }
}
