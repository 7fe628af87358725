/*
 * Lists VIP and add-on pack notes as plain text, one string per row.
 */
package com.fenviren.translation.adp

import com.fenviren.translation.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 会员 / 加量包说明，一行一条
 */
class VipTipAdapter(list: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_tip, list) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvContent, item)
    }

    /**
     * Drops null entries before replacing the data; Java sees this overload as setNewList.
     */
    @JvmName("setNewList")
    fun setNewInstance(list: List<String?>?) {
        setNewInstance(list?.filterNotNull()?.toMutableList())
    }
}
