/*
 * Shows a bottom sheet of export targets for translated content and acts on the tapped entry by
 * its label text. The list starts with the TXT and WeChat entries from getListData, and showDialog
 * prepends a Word entry when showWord is true and transFilePath is non-null. TXT and WeChat
 * exports hand writeContent to GeneralUtil, and Word copies the file at transFilePath into a
 * documents folder, so callers set these fields before showDialog.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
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
import com.fenviren.translation.util.GeneralUtil

class ExportTransFileDialog(context: Context) : BaseDialog(context) {
    val rvExport: RecyclerView by lazy { findViewById(R.id.rvExport) }


    private  val expadapter = ExportItemAdapter(getListData())
    val dismissTV:TextView by lazy { findViewById(R.id.dismissTV) }
    var writeContent =""

    override fun getLayoutId(): Int = R.layout.dialog_export

    override fun initStyle() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            val params = attributes
            params.width = ScreenUtils.getScreenWidth()
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }


    /**
     * Height multiplier for the sheet, scaled by GeneralUtil.getScreentPointOfApp; initView raises
     * it to 260 only if showWord is already true when it runs.
     */
    var height = 220
    override fun initView() {
        rvExport.init(expadapter)
        if (showWord){
            height =260
        }
        findViewById<View>(R.id.layExport).layoutParams.height = (GeneralUtil.getScreentPointOfApp() * height).toInt()

        // Entries are matched by label text, so a label renamed in getListData or showDialog must
        // be renamed here as well.
        expadapter.setOnItemClickListener { _, view, position ->
            when (expadapter.getItem(position).text) {
                "导出TXT" -> {
                    GeneralUtil.createTxt(writeContent,true)
                    dismiss()
                }
                "导出Word" -> {

                    val documentPath = PathUtils.getExternalDocumentsPath() + "/TransFile"
                    val sourcePath = transFilePath
                    val fileCopyPath =
                        documentPath + "/TS-" + TimeUtils.getNowMills() + "-" + GeneralUtil.getFileName(
                            sourcePath
                        )
                    // The copy target is Documents/TransFile/TS-<current millis>-<source file
                    // name>; the dialog closes only after a successful copy and otherwise stays
                    // open without a message.
                    if (FileUtils.copy(sourcePath, fileCopyPath)) {
                        toastLong("文件已存储到$fileCopyPath")
                        dismiss()
                    }

                }
                "导出PDF" -> {

                }
                "导出至微信" -> {
                    GeneralUtil.shareFileToWx(writeContent,context)
                    dismiss()
                }
                else -> {
                }
            }
        }

        dismissTV.setOnClickListener {
            dismiss()
        }

    }



    fun getListData(): MutableList<ExportBean> {
        val list = mutableListOf<ExportBean>()
        list.add(ExportBean(R.mipmap.icon_txt, "导出TXT"))
        list.add(ExportBean(R.mipmap.icon_wechat_round, "导出至微信"))

        return list
    }


    /**
     * 是否是生词库，传递路径
     */
    var showWord = false
    var transFilePath:String? = null


    fun showDialog() {
        if (showWord && transFilePath!=null){

            // Only index 0 is checked because the Word entry is always inserted there, which keeps
            // repeated showDialog calls from adding it twice.
            if (!TextUtils.equals(expadapter.data[0].text,"导出Word")){

                expadapter.data.add(0, ExportBean(R.mipmap.icon_word, "导出Word"))
                expadapter.notifyDataSetChanged()
            }
        }




        show()
    }

}
