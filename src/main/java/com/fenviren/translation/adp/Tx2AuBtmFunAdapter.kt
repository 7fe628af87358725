/*
 * Binds bottom function buttons to an icon and a label.
 */
package com.fenviren.translation.adp

import android.widget.ImageView
import android.widget.TextView
import com.fenviren.translation.R
import com.fenviren.translation.beans.Tx2AuBtmFunBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class Tx2AuBtmFunAdapter(list:MutableList<Tx2AuBtmFunBean>?):BaseQuickAdapter<Tx2AuBtmFunBean, BaseViewHolder>(R.layout.item_tx2au_fun, list){
    override fun convert(helper: BaseViewHolder, item: Tx2AuBtmFunBean) {
        // resId sets the image source, not the background as in the other icon lists, so any
        // background set in the layout is kept.
        helper.getView<ImageView>(R.id.ivIcon).setImageResource(item.resId)
        helper.getView<TextView>(R.id.tvFunc).text  = item.text
    }
}
