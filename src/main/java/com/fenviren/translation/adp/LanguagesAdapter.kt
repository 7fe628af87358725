/*
 * Binds language list rows, where bgType chooses the row style. Types 1 to 4 show the white
 * background view with 14sp text in the main font colour. Their shapes are rounded at the top,
 * square, rounded at the bottom, or rounded on all corners. Any other value hides the background
 * and uses smaller 12sp blue text.
 */
package com.fenviren.translation.adp

import android.view.View
import android.widget.TextView
import com.fenviren.translation.R
import com.fenviren.translation.beans.LanguageChangeActBean
import com.fenviren.translation.ext.getColor
import com.fenviren.translation.ext.gone
import com.fenviren.translation.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 常用语言
 */
class LanguagesAdapter(list:MutableList<LanguageChangeActBean>?
):BaseQuickAdapter<LanguageChangeActBean,BaseViewHolder>(R.layout.item_languages,list){
    override fun convert(helper: BaseViewHolder, item: LanguageChangeActBean) {
        val tv = helper.getView<TextView>(R.id.tvName)
        tv.text = item.text
        val bg = helper.getView<View>(R.id.view_bg)
        // Every branch sets the text colour, the text size and the background's visibility. A
        // recycled row therefore carries nothing over from the item it showed before.
        when (item.bgType) {
            1 -> {
                tv.setTextColor(getColor(R.color.newFontColor))
                tv.textSize = 14f
                bg.setBackgroundResource(R.drawable.shape_bg_white_c12_top)
                bg.visible()
            }

            2 -> {
                tv.setTextColor(getColor(R.color.newFontColor))
                tv.textSize = 14f
                bg.setBackgroundResource(R.drawable.shape_bg_white)
                bg.visible()
            }

            3 -> {
                tv.setTextColor(getColor(R.color.newFontColor))
                tv.textSize = 14f
                bg.setBackgroundResource(R.drawable.shape_bg_white_c12_btm)
                bg.visible()
            }

            // Type 4 uses the shape with all corners rounded, unlike types 1 to 3, which are
            // rounded on one side or not at all.
            4 -> {
                tv.setTextColor(getColor(R.color.newFontColor))
                tv.textSize = 14f
                bg.setBackgroundResource(R.drawable.shape_bg_white_c12)
                bg.visible()
            }

            else -> {
                tv.setTextColor(getColor(R.color.blue1))
                tv.textSize = 12f
                bg.gone()
            }
        }


    }

}
