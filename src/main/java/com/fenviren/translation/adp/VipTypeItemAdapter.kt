/*
 * Shows VIP plans with name, price, struck-through original price and remark, and highlights the
 * row whose position equals selectionPosition. The adapter only draws the highlight; code that
 * changes selectionPosition must notify the old and new rows for them to redraw.
 */
package com.fenviren.translation.adp

import android.graphics.Paint
import android.widget.TextView
import com.fenviren.translation.R
import com.fenviren.translation.beans.VIPUIBean
import com.fenviren.translation.ext.nozero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 会员套餐
 */
class VipTypeItemAdapter(list: MutableList<VIPUIBean.VipType>?) :
    BaseQuickAdapter<VIPUIBean.VipType, BaseViewHolder>(R.layout.item_vip_types, list) {
    // 选中的套餐位置，-1 为尚未选择
    var selectionPosition = -1

    override fun convert(helper: BaseViewHolder, item: VIPUIBean.VipType) {
        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvPrice, nozero(item.total.toString()))
            .setText(R.id.tvOriginalPrice, "¥" + nozero(item.origin.toString()))
            .setText(R.id.tvSubtitle, item.remark)
            .setBackgroundResource(
                R.id.ll_item_root,
                if (helper.layoutPosition == selectionPosition) R.drawable.shape_bg_c8_vip_s else R.drawable.shape_bg_c8_vip_n
            )
        // The OR keeps the TextView's other paint flags while adding the strike-through, and it is
        // set on every bind.
        val originalPrice = helper.getView<TextView>(R.id.tvOriginalPrice)
        originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @JvmName("setNewList")
    fun setNewInstance(list: List<VIPUIBean.VipType?>?) {
        // Null plans are dropped before the list replaces the data; Java sees this overload as
        // setNewList.
        setNewInstance(list?.filterNotNull()?.toMutableList())
    }
}
