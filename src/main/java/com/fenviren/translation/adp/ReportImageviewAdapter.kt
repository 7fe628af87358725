/*
 * Binds the feedback page's image list. Each item is either a local image path or the marker
 * string add, which stands for the add button.
 */
package com.fenviren.translation.adp

import android.view.View
import android.widget.ImageView
import com.fenviren.translation.R
import com.fenviren.translation.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 反馈页面添加图片列表
 *
 */
class ReportImageviewAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_report_iamge) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val btnDelete = holder.getView<ImageView>(R.id.cancelClick)
        val myImg = holder.getView<ImageView>(R.id.ivImage)
        //显示添加按钮
        if(item == "add"){
            btnDelete.visibility = View.GONE
            myImg.setBackgroundResource(R.mipmap.default_add_image)
            myImg.setImageResource(0)
        }else{
            btnDelete.visibility = View.VISIBLE
            // For a real path the image is loaded and the background cleared, so the placeholder
            // does not show behind it.
            GlideUtil(context).dsplocalImagePath(item,myImg)
            myImg.setBackgroundResource(0)
        }
    }
}
