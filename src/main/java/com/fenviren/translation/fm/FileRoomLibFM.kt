/*
 * Shows the stored library entries for one type in a list, opens the matching result screen on
 * tap, and offers rename and delete through a small dialog chain. Every reload goes through
 * selfVM.findAllFibListData(type), and its result comes back through fileListData into the
 * recycler view. The edit, rename and delete steps share one piece of state, libedDialog.item,
 * which is set when the more button of a row is tapped. The dialogs are created in initSelfConfig,
 * and initSelfListener assigns their listeners, so it must not run before them.
 */
package com.fenviren.translation.fm

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.fenviren.translation.R
import com.fenviren.translation.act.FileTransResultAct
import com.fenviren.translation.act.RealTransResultLibAct
import com.fenviren.translation.adp.FileLibAllTypeAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMFragment
import com.fenviren.translation.databinding.FmFileLibBinding
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.dialog.EditNameDialog
import com.fenviren.translation.dialog.LibEditDialog
import com.fenviren.translation.dialog.TextDialog
import com.fenviren.translation.ext.observe
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.vm.FileLibFmVM
import com.fenviren.translation.widget.RLRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileRoomLibFM() :
    BaseVMFragment<FileLibFmVM, FmFileLibBinding>() {

    /**
     * Starts with no data. Rows arrive only through the fileListData observer.
     */
    private val mAdapter = FileLibAllTypeAdapter(null)
    private lateinit var deleteDialog: TextDialog
    private lateinit var etNameDialog: EditNameDialog
    lateinit var libedDialog: LibEditDialog
    // Kept in the arguments, so a page the system restores keeps its type.
    var type: Int
        get() = arguments?.getInt("TYPE", 1) ?: 1
        set(value) { arguments = Bundle().apply { putInt("TYPE", value) } }

    /**
     * A null event or any other tag gives false from TextUtils.equals, so only REFRESH_FILE_LIB
     * reloads the list for the current type.
     */
    override fun onSelfMessageEvent(event: BaseMessageEvent?) {
        if (TextUtils.equals(event?.tag, "REFRESH_FILE_LIB")) {
            selfVM.findAllFibListData(type)
        }
    }

    override fun initSelfConfig() {
        libedDialog = LibEditDialog(requireContext())
        etNameDialog = EditNameDialog(requireContext())
        deleteDialog = TextDialog(requireContext())

    }

    override fun initSelfViews() {
        selfVB.rvLibs.init(mAdapter)
        // The view is inflated with no parent and is shown by the adapter whenever the list is
        // empty.
        val emptyView: View = View.inflate(baseActivity, R.layout.empty_view, null)
        // Registering viewMore is what routes its taps to the child click listener.
        mAdapter.addChildClickViewIds(R.id.viewMore)
        mAdapter.setEmptyView(emptyView)
    }

    override fun initSelfListener() {
        // Each emitted list replaces what the recycler shows. This is the only path by which data
        // reaches mAdapter.
        selfVM.fileListData.observe { list ->
            selfVB.rvLibs.setCallBeanDataRefresh(list, false)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // Types 1 to 4, 6 and 7 open the live-translation result screen, and type 5 opens the
            // file result screen. Any other value does nothing when tapped. Both screens receive
            // only the entry's uid.
            when (item.fileType) {
                1, 2, 3, 4,6,7 -> {
                    startActivity(
                        Intent(baseActivity, RealTransResultLibAct::class.java)
                            .putExtra("LIB_ITEM_ID", item.uid)
                    )
                }
                5 -> {
                    startActivity(
                        Intent(baseActivity, FileTransResultAct::class.java)
                            .putExtra("LIB_ITEM_ID", item.uid)
                    )
                }

            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            libedDialog.item = mAdapter.getItem(position)
            libedDialog.show()
        }
        selfVB.rvLibs.setOnLoadMoreAndRefreshListener(object :
            RLRecyclerView.LoadMoreAndRefreshListener {
            // currentPage is ignored; load-more and refresh both reload the full list for type.
            override fun onLoadMoreAndRefresh(currentPage: Int) {
                selfVM.findAllFibListData(type)
            }
        })
        libedDialog.listener = object : LibEditDialog.LibEditListener {
            override fun delete() {
                deleteDialog.showTextDialog("删除后不可恢复，确认删除？", object :
                    TextDialog.onTextDialogBtnListener {
                    override fun onClickOk() {
                        // The database work runs off the main thread. The reload is posted back to
                        // Main because the view model is touched from there everywhere else.
                        GlobalScope.launch(Dispatchers.IO) {
                            // With no item, nothing is deleted, but the list is still reloaded.
                            if (libedDialog.item != null) {
                                AppDataBase.getDatabase().LibItemDao()
                                    .deleteLibItem(libedDialog.item!!)
                            }
                            withContext(Dispatchers.Main) {
                                selfVM.findAllFibListData(type)
                            }
                        }

                    }

                    override fun onClickCancel() {

                    }
                })
            }

            override fun rename() {

                // The user edits only what GeneralUtil.removeFileType leaves of the current name.
                // The extension is added back on confirm.
                etNameDialog.showText = GeneralUtil.removeFileType(libedDialog.item?.fileName)
                etNameDialog.show()
            }
        }
        etNameDialog.confirmListener = object : EditNameDialog.BtnConfirmClick {
            override fun onConfirm(newName: String) {
                GlobalScope.launch(Dispatchers.IO) {
                    // Returns before any reload when no entry is selected.
                    if (libedDialog.item == null)
                        return@launch
                    val fileName: String? = libedDialog.item?.fileName
                    // The old extension is re-appended after a dot. For example, if getFileType
                    // returns "txt" and the user types "notes", the stored name becomes
                    // "notes.txt".
                    libedDialog.item?.fileName = newName + "." + GeneralUtil.getFileType(fileName)
                    AppDataBase.getDatabase().LibItemDao().updateLibItem(libedDialog.item!!)
                    withContext(Dispatchers.Main) {
                        selfVM.findAllFibListData(type)
                    }
                }

            }
        }
        // Runs after the observer and listeners are in place, so the first load is shown.
        selfVM.findAllFibListData(type)

    }

    override fun initLayoutResId(): Int = R.layout.fm_file_lib
    /**
     * The binding and the view model need no extra wiring here.
     */
    override fun bindVBM(
        viewBinding: FmFileLibBinding,
        viewMode: FileLibFmVM
    ) {

    }

    /**
     * Clicks are handled by the adapter and refresh listeners, so these base hooks stay empty.
     */
    override fun normalClick(view: View) {

    }

    override fun singeClick(view: View) {

    }
}
