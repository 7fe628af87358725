/*
 * Binds file-library rows of every type to a name, a creation time, a function name, a type icon
 * and an action button. fileType selects one of three icons. btnType selects the button style and
 * label: 1 for convert to text, anything else for view text.
 */
package com.fenviren.translation.adp

import android.widget.ImageView
import android.widget.TextView
import com.fenviren.translation.R
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.ext.getColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FileLibAllTypeAdapter(list:MutableList<LibItemBean>?):BaseQuickAdapter<LibItemBean,BaseViewHolder>(R.layout.item_lib_alltype,list){
    override fun convert(helper: BaseViewHolder, item: LibItemBean) {
        helper.setText(R.id.tvFileName,item.fileName).setText(R.id.tvCreateTime,item.createTime)
            .setText(R.id.tvFunName,item.typeOfFuncName)
        val im = helper.getView<ImageView>(R.id.ivTypeIcon)
        // Types 1 and 4, types 2, 5 and 6, and types 3 and 7 each share one icon. Any other value
        // sets nothing, so the view keeps whatever icon it last had.
        when(item.fileType){
            1,4->im.setBackgroundResource(R.mipmap.icon_filetype_v)
            2,5,6 ->im.setBackgroundResource(R.mipmap.icon_filetype_t)
            3,7->im.setBackgroundResource(R.mipmap.icon_filetype_f)
        }
        val btn = helper.getView<TextView>(R.id.tvFunBtn)
        // Background, colour and label are all set in both branches, so recycled rows switch
        // cleanly between the two button styles.
        if(item.btnType == 1){
            btn.setBackgroundResource(R.drawable.shape_bg_lblue_c14)
            btn.setTextColor(getColor(R.color.black))
            btn.text = "转成文字"
        }else{
            btn.setBackgroundResource(R.drawable.shape_bg_gray_c14)
            btn.setTextColor(getColor(R.color.gray5))
            btn.text = "查看文字"
        }

    }

}
