/*
 * Lists data-package offers, each with its length in minutes and its price. The row whose layout
 * position equals selectionPosition gets the selected background and the others get the normal
 * one. Since the field starts at 0, the first row is selected until the host changes it and
 * rebinds.
 */
package com.fenviren.translation.adp

import android.view.View
import com.fenviren.translation.R
import com.fenviren.translation.beans.DataPackageBuyUIBean
import com.fenviren.translation.ext.nozero
import com.fenviren.translation.util.GeneralUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 数据包购买
 */
class DataGoodsAdapter(list:MutableList<DataPackageBuyUIBean.Goods>?):BaseQuickAdapter<DataPackageBuyUIBean.Goods,BaseViewHolder>(R.layout.item_datapackage_goods,list){
    //选择中的数据包位置
    var selectionPosition = 0
    override fun convert(helper: BaseViewHolder, item: DataPackageBuyUIBean.Goods) {
        // time_len is converted by getSeconds2Mimis before the minute suffix is added. The price
        // goes through nozero as a string.
        helper.setText(R.id.tvTime, GeneralUtil.getSeconds2Mimis(item.time_len).toString() + "分钟")
            .setText(R.id.tv_price, nozero(item.price.toString()))
        val bg = helper.getView<View>(R.id.ll_item_root)
        if(helper.layoutPosition == selectionPosition){
            bg.setBackgroundResource(R.drawable.shape_bg_c8_vip_s)
        }else{
            bg.setBackgroundResource(R.drawable.shape_bg_c8_vip_n)
        }
    }

}
