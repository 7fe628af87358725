/*
 * Binds settings rows to a name, a description taken from cacheSize, an optional arrow and a
 * switch. Each row's switch mirrors switchState and writes every toggle back to the bean and
 * SPUtil.
 */
package com.fenviren.translation.adp

import android.widget.Switch
import com.fenviren.translation.R
import com.fenviren.translation.beans.SetBean
import com.fenviren.translation.util.SPUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SettingItemAdapter(list: MutableList<SetBean>?):BaseQuickAdapter<SetBean,BaseViewHolder>(R.layout.item_setting,list){
    override fun convert(helper: BaseViewHolder, item: SetBean) {
        helper.setText(R.id.tvFunName,item.text).setText(R.id.tvFuncDes,item.cacheSize)
        helper.setVisible(R.id.iv_arr,item.showArr)
        // showType 2 is the message-push row: its switch stores the state on each toggle.
        val switch = helper.getView<Switch>(R.id.switch_tip)
        // Removing the old listener first stops the isChecked assignment from writing a recycled
        // row's value to storage.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = item.switchState
        // The switch is hidden for every showType except 2, but it still gets a listener below.
        helper.setGone(R.id.switch_tip,item.showType != 2)
        switch.setOnCheckedChangeListener { _, isChecked ->
            item.switchState = isChecked
            SPUtil.putMessagePushState(isChecked)
        }
    }

}
