/*
 * Shows VIP rights as a list of images, one GlideUtil.dspImage load per string item.
 */
package com.fenviren.translation.adp

import com.fenviren.translation.R
import com.fenviren.translation.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 会员权益图片
 */
class VipImageItemAdapter(list: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_image_rights, list) {
    override fun convert(helper: BaseViewHolder, item: String) {
        GlideUtil(context).dspImage(item, helper.getView(R.id.ivImage))
    }

    /**
     * Java callers see this overload as setNewList; null entries are dropped and a null list is
     * passed on as null.
     */
    @JvmName("setNewList")
    fun setNewInstance(list: List<String?>?) {
        setNewInstance(list?.filterNotNull()?.toMutableList())
    }
}
