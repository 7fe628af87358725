/*
 * Binds each export option to an icon and a label.
 */
package com.fenviren.translation.adp

import android.widget.ImageView
import com.fenviren.translation.R
import com.fenviren.translation.beans.ExportBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 导出文字详情布局适配
 */
class ExportItemAdapter(list: MutableList<ExportBean>?):BaseQuickAdapter<ExportBean,BaseViewHolder>(R.layout.item_export,list) {

    override fun convert(helper: BaseViewHolder, item: ExportBean) {
        // icon must be a drawable resource id, and it is applied as the view background rather
        // than the image source.
        helper.getView<ImageView>(R.id.ivIcon).setBackgroundResource(item.icon)
        helper.setText(R.id.tvFunc,item.text)
    }
}
