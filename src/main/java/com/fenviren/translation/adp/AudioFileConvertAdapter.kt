/*
 * Binds converted-media rows from LibItemBean to a name, a line with creation time and size, a
 * duration string and one action button. btnType chooses the button: 1 gives a light-blue button
 * labelled for converting to text, and any other value gives a grey one labelled for viewing text.
 */
package com.fenviren.translation.adp

import android.widget.TextView
import com.fenviren.translation.R
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.ext.getColor
import com.fenviren.translation.util.GeneralUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AudioFileConvertAdapter(list:MutableList<LibItemBean>?):BaseQuickAdapter<LibItemBean,BaseViewHolder>(R.layout.item_media_convert,list){
    override fun convert(helper: BaseViewHolder, item: LibItemBean) {
        helper.setText(R.id.tvVideoName, item.fileName)
                .setText(R.id.tvVideoInfo, item.createTime + " | " + item.videoSize)
                .setText(R.id.tvDuration, GeneralUtil.getDurationString(item.videoDuration,true))
        val btn = helper.getView<TextView>(R.id.tvFunBtn)
        // Each branch sets background, text colour and label together, so a recycled row never
        // keeps part of the other style.
        if(item.btnType == 1){
            btn.setBackgroundResource(R.drawable.shape_bg_lblue_c14)
            btn.setTextColor(getColor(R.color.black))
            btn.text = "转成文字"
        }else{
            btn.setBackgroundResource(R.drawable.shape_bg_gray_c14)
            btn.setTextColor(getColor(R.color.gray5))
            btn.text = "查看文字"
        }
    }

}
