package com.fenviren.translation.adp

import android.widget.ImageView
import android.widget.TextView
import com.fenviren.translation.R
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.ext.getColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FileLibAllTypeAdapter(list:MutableList<LibItemBean>?):BaseQuickAdapter<LibItemBean,BaseViewHolder>(R.layout.item_file_all_type_layout,list){
    override fun convert(helper: BaseViewHolder, item: LibItemBean) {
        helper.setText(R.id.name,item.fileName).setText(R.id.time_size,item.createTime)
            .setText(R.id.type_name,item.typeOfFuncName)
        val im = helper.getView<ImageView>(R.id.im)
        // Types 1 and 4 use the video icon, 2, 5 and 6 audio, and 3 and 7 file. Other values leave
        // the background unchanged.
        when(item.fileType){
            1,4->im.setBackgroundResource(R.mipmap.im_type_mp4)
            2,5,6 ->im.setBackgroundResource(R.mipmap.im_type_mp3)
            3,7->im.setBackgroundResource(R.mipmap.im_type_file)
        }
        val btn = helper.getView<TextView>(R.id.btn)
        // btnType 1 shows the blue convert button, anything else the grey view button. Every field
        // is set in both branches for recycled rows.
        if(item.btnType == 1){
            btn.setBackgroundResource(R.drawable.bg_btn_blue)
            btn.setTextColor(getColor(R.color.black))
            btn.text = "转成文字"
        }else{
            btn.setBackgroundResource(R.drawable.bg_btn_shenhui)
            btn.setTextColor(getColor(R.color.gray5))
            btn.text = "查看文字"
        }

    }

}
