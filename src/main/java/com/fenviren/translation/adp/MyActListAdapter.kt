/*
 * Binds personal-centre function rows to a label, an icon, an optional arrow and an optional
 * switch. The switch starts at item.switchChecked. When the switch is shown, each toggle stores
 * the message-push state through SPUtil.
 */
package com.fenviren.translation.adp

import android.widget.ImageView
import android.widget.Switch
import com.fenviren.translation.R
import com.fenviren.translation.beans.MyActFunListItemBean
import com.fenviren.translation.util.SPUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 个人中心页面功能列表
 */
class MyActListAdapter(list:MutableList<MyActFunListItemBean>?):BaseQuickAdapter<MyActFunListItemBean,BaseViewHolder>(R.layout.item_myact_list,list){
    override fun convert(helper: BaseViewHolder, item: MyActFunListItemBean) {
        helper.setText(R.id.tvFunName,item.text)
        helper.getView<ImageView>(R.id.ivIcon).setBackgroundResource(item.icon)
        helper.setVisible(R.id.iv_arr,item.showArr).setVisible(R.id.switch_tip,item.showCheckBox)
        // A recycled row's listener goes first, so setting the state stores nothing.
        helper.getView<Switch>(R.id.switch_tip).setOnCheckedChangeListener(null)
        helper.getView<Switch>(R.id.switch_tip).isChecked = item.switchChecked
        // Rows without a switch get no new listener, so the listener cleared above stays null for
        // them.
        if(item.showCheckBox){
            helper.getView<Switch>(R.id.switch_tip).setOnCheckedChangeListener { buttonView, _ ->
                if(buttonView.isChecked){
                    SPUtil.putMessagePushState(true)
                }else{
                    SPUtil.putMessagePushState(false)
                }
            }
        }

    }
}
