/*
 * Binds each audio file row to its name, a date and size line, and a play or pause icon. The row
 * whose layout position equals currentPlayPosition shows the pause icon and every other row shows
 * play. A change to that field takes effect only when rows are bound again.
 */
package com.fenviren.translation.adp

import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.fenviren.translation.R
import com.fenviren.translation.beans.MediaFile
import com.fenviren.translation.util.GeneralUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AudioFileAdapter(list:MutableList<MediaFile>?): BaseQuickAdapter<MediaFile,BaseViewHolder>(R.layout.item_media_mp3,list){

    var currentPlayUrl = ""
    /**
     * The default of -1 matches no layout position, so every row starts with the play icon.
     */
    var currentPlayPosition = -1

    override fun convert(helper: BaseViewHolder, item: MediaFile) {
        // addTime is multiplied by 1000 before formatting, so it is taken as seconds and printed
        // as a yyyy-MM-dd date next to the size string.
        helper.setText(R.id.tvName, item.fileName)
                .setText(R.id.tvFileInfo, TimeUtils.millis2String(item.addTime*1000, "yyyy-MM-dd") + " | " + GeneralUtil.getFileSize(item.fileSize))
        val btn = helper.getView<ImageView>(R.id.ivPlayIcon)
        if(currentPlayPosition == helper.layoutPosition){
            btn.setBackgroundResource(R.mipmap.pause_round_white)
        }else{
            btn.setBackgroundResource(R.mipmap.play_round_blue)
        }

    }

}
