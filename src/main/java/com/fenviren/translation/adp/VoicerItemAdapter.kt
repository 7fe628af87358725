/*
 * Lists voice presenters with title, subtitle and an avatar chosen from each item's header number.
 */
package com.fenviren.translation.adp

import com.fenviren.translation.R
import com.fenviren.translation.beans.VoicerListBeanItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 配音主播列表
 */
class VoicerItemAdapter(list: MutableList<VoicerListBeanItem.RvItem>?) :
    BaseQuickAdapter<VoicerListBeanItem.RvItem, BaseViewHolder>(R.layout.item_voicer, list) {
    /**
     * Only item.header decides the avatar; e.g. 5 shows header_icon_5, while 0 or 9 falls back to
     * header_icon_1.
     */
    override fun convert(helper: BaseViewHolder, item: VoicerListBeanItem.RvItem) {
        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvSubtitle, item.subTitle)
            .setImageResource(R.id.ivHeader, headerIcon(item.header))
    }

    // header 1..8 picks the avatar by name; the ids must not be computed from header_icon_1
    private fun headerIcon(header: Int): Int = when (header) {
        2 -> R.mipmap.header_icon_2
        3 -> R.mipmap.header_icon_3
        4 -> R.mipmap.header_icon_4
        5 -> R.mipmap.header_icon_5
        6 -> R.mipmap.header_icon_6
        7 -> R.mipmap.header_icon_7
        8 -> R.mipmap.header_icon_8
        else -> R.mipmap.header_icon_1
    }
}
