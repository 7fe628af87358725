/*
 * Binds a row to Chinese and English text, and shows each language's play control according to the
 * bean's cnCanpaly and enCanpaly flags.
 */
package com.fenviren.translation.adp

import com.fenviren.translation.R
import com.fenviren.translation.beans.FileLibItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 文件库文件列表
 */
class FileLibItemAdapter protected constructor() : BaseQuickAdapter<FileLibItemBean, BaseViewHolder>(0) {


    protected override fun convert(helper: BaseViewHolder, item: FileLibItemBean) {
        helper.setText(R.id.tvCN, item.showTextCN)
            .setText(R.id.tvEn, item.showTextEN)

        // The two play controls are toggled independently, so a row can show one, both or neither.
        helper.setVisible(R.id.flCnPlay, item.cnCanpaly)
            .setVisible(R.id.flEnPlay, item.enCanpaly)
    }
}
