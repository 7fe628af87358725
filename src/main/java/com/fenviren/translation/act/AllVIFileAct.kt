/*
 * Lets the user pick one local image or video from a four-column grid and returns it to the caller
 * as a file Uri. The TITLE_TYPE extra chooses both the title and the kind of files
 * GeneralUtil.getAllVIFiles lists. Tapping an item marks it, sets RESULT_OK with the Uri as the
 * result intent's data and closes the screen, so the caller reads the file from data.data.
 */
package com.fenviren.translation.act

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.fenviren.translation.R
import com.fenviren.translation.adp.VIFileAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActViFileAllBinding
import com.fenviren.translation.ext.init
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.vm.NoViewModel
import java.io.File

/**
 * 选择本地图片（TITLE_TYPE 0）或视频（1），返回所选文件的 Uri
 */
class AllVIFileAct : BaseVMActivity<NoViewModel, ActViFileAllBinding>() {

    private val fileAdapter = VIFileAdapter()
    private var titleType = 1

    override fun initLayoutResId() = R.layout.act_vi_file_all

    override fun bindVBM(viewBinding: ActViFileAllBinding, viewMode: NoViewModel) {
    }

    override fun initSelfConfig() {
        // A missing extra keeps 1, so the screen lists videos.
        titleType = intent.getIntExtra("TITLE_TYPE", titleType)
        setTitleText(if (titleType == 0) "选择图片" else "选择视频")
        setStateBarColor(true, R.color.white)
    }

    override fun initSelfViews() {
        selfVB.rvFiles.init(fileAdapter, GridLayoutManager(this, 4))
        fileAdapter.setList(GeneralUtil.getAllVIFiles(this, titleType))
    }

    override fun initSelfListener() {
        fileAdapter.setOnItemClickListener { _, _, position ->
            val file = fileAdapter.getItem(position)
            file.select = true
            fileAdapter.notifyItemChanged(position)
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(File(file.path))))
            finish()
        }
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {

    }

    override fun singeClick(view: View?) {

    }

    override fun normalClick(view: View?) {

    }
}
