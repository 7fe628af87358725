/*
 * Shows a bottom sheet of export actions for the translation text held in writeContent. The list
 * offers TXT and WeChat; a tap matches on the item's label and hands writeContent to the matching
 * GeneralUtil helper. Unlike AudioSSDialog, it stays open after an action and closes only through
 * dismissTV, an outside touch or back.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.fenviren.translation.R
import com.fenviren.translation.adp.ExportItemAdapter
import com.fenviren.translation.base.BaseDialog
import com.fenviren.translation.beans.ExportBean
import com.fenviren.translation.ext.init
import com.fenviren.translation.util.GeneralUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 导出翻译记录选择框
 */
class ExportDialog(context: Context):BaseDialog(context) {
    val rvExport by lazy { findViewById<RecyclerView>(R.id.rvExport) }
    /**
     * Created with the dialog, so the list items exist before the layout is inflated; only the two
     * labels from getListData ever appear.
     */
    val expadapter = ExportItemAdapter(getListData())
    val dismissTV by lazy { findViewById<TextView>(R.id.dismissTV) }
    /**
     * Callers must set this before the user picks an item; it is read at click time, so later
     * changes still take effect.
     */
    var writeContent = ""
    override fun getLayoutId(): Int {
        return R.layout.dialog_export
    }

    override fun initStyle() {
        val dialogWindow = this.window
        dialogWindow?.let {
            it.setGravity(Gravity.BOTTOM) // 显示在底部
            val lp = it.attributes
            lp.width = ScreenUtils.getScreenWidth()
        }

        //设置点击外部是否消失
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun initView() {
        rvExport.init(expadapter)
        expadapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val onclickitem = expadapter.getItem(position)
                // Matching is on the displayed text, so a label renamed in getListData silently
                // stops its action.
                when(onclickitem.text){
                    "导出PDF"->{
                        GeneralUtil.createPDF(writeContent)
                    }
                    "导出TXT"->{
                        GeneralUtil.createTxt(writeContent,true)
                    }
                    "导出Word"->{}
                    "导出至微信"->{
                        GeneralUtil.shareFileToWx(writeContent, context)
                    }
                }
            }
        })

        dismissTV.setOnClickListener {
            dismiss()
        }
    }

    fun getListData(): MutableList<ExportBean>{
        val list = mutableListOf<ExportBean>()
        list.add(ExportBean(R.mipmap.icon_txt,"导出TXT"))
        list.add(ExportBean(R.mipmap.icon_wechat_round,"导出至微信"))
        return list
    }
}
