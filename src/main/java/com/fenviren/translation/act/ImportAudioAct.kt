/*
 * Lists imported audio records, lets the user import more, and removes a record after a long-press
 * confirmation. Each onResume asks the view model to reload the list, and the allAudioImportList
 * observer passes the result to the adapter, which shows an empty view with an import button when
 * there are no items. The title bar's right button and that empty-view button both request
 * read/write permission, after which onRWGranted starts AllAudiosFileAct for a result. Tapping an
 * item opens RealTransResultLibAct with its uid. Long-pressing an item stores it in deleteLibItem
 * and shows a confirmation dialog; its OK handler deletes the item's files and database row on an
 * IO coroutine, then reloads the list.
 */
package com.fenviren.translation.act

import android.content.Intent
import android.view.View
import com.fenviren.translation.R
import com.fenviren.translation.adp.AudioFileConvertAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActAudioImportBinding
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.dialog.TextDialog
import com.fenviren.translation.ext.init
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.vm.ImportAudioActVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 导入音频文件页面
 */

class ImportAudioAct : BaseVMActivity<ImportAudioActVM, ActAudioImportBinding>() {


    /**
     * Holds the item from the last long-press until OK is pressed; onClickOk clears it, and cancel
     * leaves it set.
     */
    var deleteLibItem: LibItemBean? = null


    /**
     * Created with no data; items arrive through setList from the allAudioImportList observer.
     */
    val localAdapter: AudioFileConvertAdapter = AudioFileConvertAdapter(null)

    /**
     * Inflated in initSelfViews, and initSelfListener looks up tvImportAudio inside it, so
     * initSelfViews has to run first.
     */
    lateinit var emptyLayout: View

    lateinit var deleteItemDialog: TextDialog

    override fun initLayoutResId(): Int {

        return R.layout.act_audio_import
    }

    override fun initSelfConfig() {
        setTitleText("导入音频")
        titleBar.setRightTitleText("导入音频")
        setStateBarColor(true, R.color.bg_color1)
    }

    override fun initSelfViews() {
        deleteItemDialog = TextDialog(this)
        emptyLayout = View.inflate(this, R.layout.empty_view_audio_import, null)
        localAdapter.setEmptyView(emptyLayout)
        selfVB.rvAudios.init(localAdapter)
    }

    override fun initSelfListener() {
        // The activity handles the right-button click itself, and singeClick treats
        // rl_right_btn_click the same as tvImportAudio.
        titleBar.setRightClickListener(this)
        setViewClicks(this, emptyLayout.findViewById<View>(R.id.tvImportAudio))
        observe(selfVM.allAudioImportList) {
            localAdapter.setList(it)
        }
        //长按删除
        localAdapter.addChildLongClickViewIds(R.id.itemLongClick)
        localAdapter.setOnItemChildLongClickListener { _, _, position ->
            deleteLibItem = localAdapter.getItem(position)
            deleteItemDialog.showTextDialog("确定要删除当前条目吗？", deleteTxLs)
            // Returning true marks the long-press as consumed.
            true
        }
        //跳转到详情
        localAdapter.addChildClickViewIds(R.id.ll_item_root)
        localAdapter.setOnItemChildClickListener { _, _, position ->
            val libItem = localAdapter.getItem(position)
            startActivity(
                Intent(
                    this@ImportAudioAct,
                    RealTransResultLibAct::class.java
                ).putExtra("LIB_ITEM_ID", libItem.uid)
            )
        }
    }


    override fun normalClick(v: View?) {

    }


    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.rl_right_btn_click, R.id.tvImportAudio -> reqRWPermission()
        }
    }

    override fun onRWGranted() {
        super.onRWGranted()
        // Opens the audio file list for a result; onActivityResult only forwards to the
        // superclass, so the list refresh comes from onResume when this screen returns.
        startActForResult(AllAudiosFileAct::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent) {

    }


    override fun bindVBM(viewBinding: ActAudioImportBinding, viewMode: ImportAudioActVM) {

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so records added on other screens appear here.
        selfVM.getAudioImportList()
    }

    /**
     * 删除条目监听
     */

    val deleteTxLs = object : TextDialog.onTextDialogBtnListener {
        override fun onClickOk() {
            // The confirmed entry is taken now, so a later long-press cannot change what is deleted.
            val deleteLibItem = this@ImportAudioAct.deleteLibItem
            this@ImportAudioAct.deleteLibItem = null
            // File removal, the row delete and the reload all run on the IO dispatcher; a null
            // entry, meaning OK was pressed with no stored long-press, does nothing.
            GlobalScope.launch(Dispatchers.IO) {
                if (deleteLibItem != null) {
                    // deleteWhenExist is called for each of the four stored paths before the
                    // database row is deleted.
                    GeneralUtil.deleteWhenExist(deleteLibItem.fileRealPath)
                    GeneralUtil.deleteWhenExist(deleteLibItem.fileAudioPath)
                    GeneralUtil.deleteWhenExist(deleteLibItem.fileTextPath)
                    GeneralUtil.deleteWhenExist(deleteLibItem.videoFirstFrameImagePath)
                    AppDataBase.getDatabase().LibItemDao().deleteLibItem(deleteLibItem)
                    // The list is reloaded after the delete, still from the IO coroutine.
                    selfVM.getAudioImportList()
                }
            }
        }

        override fun onClickCancel() {

        }

    }

}
