/*
 * Binds each translation record row to a file-type icon, its creation time and its file name.
 */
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
class FileHistoryTransAdapter(list:MutableList<LibItemBean>?):BaseQuickAdapter<LibItemBean,BaseViewHolder>(R.layout.item_history_trans,list){
    override fun convert(helper: BaseViewHolder, item: LibItemBean) {
        // GeneralUtil.getTypeOfFilePath picks the icon resource from the stored real file path,
        // and the result is set as the background.
        helper.getView<ImageView>(R.id.ivFileType).setBackgroundResource(GeneralUtil.getTypeOfFilePath(item.fileRealPath))
        helper.setText(R.id.tvCreateTime,item.createTime).setText(R.id.tvFileName,item.fileName)
    }
}
