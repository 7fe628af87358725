/*
 * Shows a bottom sheet with two actions for the audio file at ssPath: copy it into the device's
 * public Music folder, or share it to WeChat through GeneralUtil. Callers set ssPath, and showWord
 * if wanted, before initView runs, because initView reads showWord only once to size the list
 * area. Each action dismisses the dialog after it runs. The click handler matches on the label
 * text, so labels in getListData and in the when branches must stay identical.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenviren.translation.R
import com.fenviren.translation.adp.ExportItemAdapter
import com.fenviren.translation.base.BaseDialog
import com.fenviren.translation.beans.ExportBean
import com.fenviren.translation.ext.init
import com.fenviren.translation.ext.toastLong
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.GeneralUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.io.File

/**
 * 导出音频选择框
 * showWord 为 true 时加大列表区域的高度
 */
class AudioSSDialog(context: Context):BaseDialog(context) {
    var showWord = false
    val rvExport by lazy { findViewById<RecyclerView>(R.id.rvExport) }
    /**
     * This is built during construction, so getListData runs before any view exists; getListData
     * only creates label data.
     */
    val expadapter = ExportItemAdapter(getListData())
    val dismissTV by lazy { findViewById<TextView>(R.id.dismissTV) }
    /**
     * Height in units that are later multiplied by the app's screen factor: 220 by default, 260
     * when showWord is true.
     */
    private var height = 220
    var ssPath = ""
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
        if(showWord){
            height = 260
        }
        val layout = findViewById<View>(R.id.layExport)
        val param: ViewGroup.LayoutParams = layout.layoutParams
        // With showWord true the list area becomes 260 times the factor from getScreentPointOfApp,
        // for example 780 pixels if that factor is 3.
        param.height =  (height * GeneralUtil.getScreentPointOfApp()).toInt()
        expadapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val onclickitem = expadapter.getItem(position)
                when(onclickitem.text){
                    "保存到本地"->{saveAudio2Music()
                        dismiss()
                    }
                    "导出至微信"->{
                        GeneralUtil.shareFileToWx2(ssPath, context)
                        dismiss()
                    }
                }
            }
        })

        dismissTV.setOnClickListener {
            dismiss()
        }
    }


    fun saveAudio2Music() {
        val filee = File(ssPath)
        if (filee.exists()) {
            // Names the copy with the current time in milliseconds so that repeated saves do not
            // overwrite each other; a failed copy shows no message.
            val outputPath = "文字转语音-${TimeUtils.getNowMills()}.mp3"
            val success = FileUtils.copy(
                ssPath,
                PathUtils.getExternalMusicPath() + "/" + outputPath
            )
            if (success)
                toastLong("保存成功，文件在手机Music目录下$outputPath")
        }else{
            toastShort("没发现可以保存的音频哦")
        }
    }

    fun getListData(): MutableList<ExportBean>{
        val list = mutableListOf<ExportBean>()
        list.add(ExportBean(R.mipmap.icon_save_2,"保存到本地"))
        list.add(ExportBean(R.mipmap.icon_wechat_round,"导出至微信"))

        return list
    }
}
