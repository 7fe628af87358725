package com.fenviren.translation.adp

import com.fenviren.translation.R
import com.fenviren.translation.beans.SetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SettingItemAdapter(list: MutableList<SetBean>?):BaseQuickAdapter<SetBean,BaseViewHolder>(R.layout.setting_item_layout,list){
    override fun convert(helper: BaseViewHolder, item: SetBean) {
        // Each row shows its label and its cacheSize string as stored.
        helper.setText(R.id.tv_func_name,item.text).setText(R.id.cache_size,item.cacheSize)
    }

}
