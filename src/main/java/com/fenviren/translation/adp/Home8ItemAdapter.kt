/*
 * Binds home-screen function tiles to a name and an image loaded through GlideUtil.
 */
package com.fenviren.translation.adp

import android.widget.ImageView
import com.fenviren.translation.R
import com.fenviren.translation.beans.HomeUIItem
import com.fenviren.translation.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class Home8ItemAdapter(list:MutableList<HomeUIItem>?):BaseQuickAdapter<HomeUIItem,BaseViewHolder>(R.layout.item_home8item,list){
    override fun convert(helper: BaseViewHolder, item: HomeUIItem) {
        helper.setText(R.id.tvFunc,item.name)
        val im = helper.getView<ImageView>(R.id.ivIcon)
        // A new GlideUtil is built from the adapter context on every bind. item.image is passed to
        // dspImage together with the icon view.
        GlideUtil(context).dspImage(item.image,im)
    }

}
