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
class ReportImageviewAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.report_img_lv_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val btnDelete = holder.getView<ImageView>(R.id.btn_delete)
        val myImg = holder.getView<ImageView>(R.id.my_img)
        //显示添加按钮
        if(item == "add"){
            btnDelete.visibility = View.GONE
            myImg.setBackgroundResource(R.drawable.pic_bg)
            myImg.setImageResource(0)
        }else{
            btnDelete.visibility = View.VISIBLE
            GlideUtil(context).dsplocalImagePath(item,myImg)
            myImg.setBackgroundResource(0)
        }
    }
}
