package com.fenviren.translation.adp

import android.widget.ImageView
import com.fenviren.translation.R
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.util.GeneralUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 翻译记录列表
 */
class FileHistoryTransAdapter(list:MutableList<LibItemBean>?):BaseQuickAdapter<LibItemBean,BaseViewHolder>(R.layout.item_file_history_trans_layout,list){
    override fun convert(helper: BaseViewHolder, item: LibItemBean) {
        // getTypeOfFilePath picks the icon from the file path and must return a drawable resource
        // id.
        helper.getView<ImageView>(R.id.im).setBackgroundResource(GeneralUtil.getTypeOfFilePath(item.fileRealPath))
        helper.setText(R.id.time,item.createTime).setText(R.id.name,item.fileName)
    }
}
