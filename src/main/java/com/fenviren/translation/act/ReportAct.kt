/*
 * Lets a logged-in user submit a report with content text, a contact and up to three images,
 * handing them to the view model's jubao call. Images sit in a three-column grid whose list mixes
 * file paths with one "add" placeholder. Tapping the placeholder asks for storage permission, and
 * onRWGranted then opens the file picker. The picked file comes back in onNewActResult, is copied
 * into a cache file, and its path is prepended to the list. When the view model signals
 * emptyContent, both text fields are cleared and the list is reset to the placeholder.
 */
package com.fenviren.translation.act

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FileIOUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.adp.ReportImageviewAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActReportBinding
import com.fenviren.translation.ext.init
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.FileUtils
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.vm.ReportActVM
import java.io.File

class ReportAct : BaseVMActivity<ReportActVM, ActReportBinding>() {

    override fun initLayoutResId(): Int {
        return R.layout.act_report
    }

    override fun initSelfConfig() {
        setTitleText("举报")
        setStateBarColor(true, R.color.colorPrimary)
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {

    }

    override fun initSelfViews() {

    }

    /**
     * Items are local file paths plus the "add" marker, which stands for the add-image cell.
     */
    private val reportAdapter = ReportImageviewAdapter()
    override fun initSelfListener() {
        setViewClicks(this, selfVB.tvReport)
        selfVB.rvReportImages.init(reportAdapter, GridLayoutManager(this, 3))
        reportAdapter.setOnItemClickListener { adapter, view, position ->
            val url = reportAdapter.getItem(position)
            // Only the placeholder reacts to taps; taps on image items do nothing.
            if (url == "add") {
                reqRWPermission("您当前使用的功能需要存储权限，目的是方便您选择图片后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            }
        }
        reportAdapter.addChildClickViewIds(R.id.cancelClick)
        reportAdapter.setOnItemChildClickListener { adapter, view, position ->
            reportAdapter.removeAt(position)
            // After a removal, a two-item list with no placeholder gets it appended again: [c, b,
            // a] minus b gives [c, a], then [c, a, add]. A list that still holds it, such as [b,
            // add] minus b giving [add], is left alone.
            if (reportAdapter.data.size == 2) {
                var isExist = false
                run {
                    reportAdapter.data.forEach {
                        if (it == "add") {
                            isExist = true
                        }
                    }
                }
                if (isExist.not())
                    reportAdapter.addData("add")
            }
        }

        // This fires after a report is sent, returning the form to its initial state.
        observe(selfVM.emptyContent) {
            selfVB.etReportContact.setText("")
            selfVB.etReportContent.setText("")
            reportAdapter.setList(mutableListOf<String>().apply {
                add("add")
            })
            toastShort("举报成功")
        }

        reportAdapter.setList(mutableListOf<String>().apply {
            add("add")
        })
    }


    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.tvReport -> {
                if (App.isLogin()) {
                    val reportContent = selfVB.etReportContent.text.toString()
                    val reportContact = selfVB.etReportContact.text.toString()
                    if (TextUtils.isEmpty(reportContent)) {
                        toastShort("举报内容不能为空")
                    } else if (TextUtils.isEmpty(reportContact)) {
                        toastShort("联系人不能为空")
                    } else if (reportAdapter.data.size == 1) {
                        toastShort("上传的图片不能为空")
                    } else {
                        // The adapter's list is passed as it stands, placeholder included when
                        // present.
                        selfVM.jubao(reportAdapter.data, reportContent, reportContact)
                    }
                } else
                    App.app.goLogin()
            }
        }
    }


    override fun normalClick(v: View) {

    }

    override fun onRWGranted() {
        super.onRWGranted()
        // IMAGE_REQUEST_CODE ties the picker's result back to the branch in onNewActResult.
        GeneralUtil.openFileManager(this, IMAGE_REQUEST_CODE, 0)
    }

    override fun bindVBM(viewBinding: ActReportBinding, viewMode: ReportActVM) {
    }

    private val IMAGE_REQUEST_CODE = 1209

    override fun onNewActResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onNewActResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_REQUEST_CODE) {
            if (data != null && data.data != null) {
                // The name comes from the content URI; if it is null, it falls back to the file
                // name of the resolved real path.
                var fileDisplayName = FileUtils.getDisplayName(this, data.data)
                if (fileDisplayName == null) {
                    fileDisplayName =
                        GeneralUtil.getFileName(FileUtils.getRealPath(this, data.data))
                }
                val tempFilePath = GeneralUtil.getTempleFileCacheDirPath(fileDisplayName)
                // The picked stream is copied into a cache file named after the display name; with
                // no content resolver a null stream is passed.
                FileIOUtils.writeFileFromIS(
                    tempFilePath,
                    if (contentResolver != null) contentResolver.openInputStream(data.data!!) else null
                )

                // The image is added only when both the path and the name are non-empty and the
                // copied file exists.
                if (tempFilePath.isNotEmptyOrNull() && fileDisplayName.isNotEmptyOrNull()) {
                    if (File(tempFilePath).exists()) {
                        val temp = reportAdapter.data
                        // At size 3 the list is [b, a, add], so index 2 (the placeholder) is
                        // dropped and c prepended, giving [c, b, a] and capping it at three
                        // images; smaller lists such as [add] become [a, add].
                        if (reportAdapter.data.size == 3) {
                            temp.removeAt(2)
                            temp.add(0, tempFilePath)
                        } else {
                            temp.add(0, tempFilePath)
                        }
                        // The adapter's list was mutated directly, so the whole grid is redrawn.
                        reportAdapter.notifyDataSetChanged()
                    } else toastShort("格式暂不支持")
                } else {
                    toastShort("文件获取失败，请确保您给了文件权限")
                }
            }
        }
    }

}
