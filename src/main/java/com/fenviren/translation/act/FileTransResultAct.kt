/*
 * Shows a document translation result as two swipeable TextFM pages in a ViewPager2, with two tabs
 * above them and an export action. The launch intent supplies an auth token and a library item id.
 * The view model loads that item, and the pages are built only when its libItemData emits, using
 * the paths, order id and task id the view model then holds. Page swipes and tab clicks both lead
 * to changeUIState, which keeps the tab styling matched to the visible page. Export takes the
 * translated path from the view model and the text held by the second page.
 */
package com.fenviren.translation.act

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActFileTransResultBinding
import com.fenviren.translation.dialog.ExportTransFileDialog
import com.fenviren.translation.ext.initAdapter
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.fm.TextFM
import com.fenviren.translation.vm.FileTransResultVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FileTransResultAct : BaseVMActivity<FileTransResultVM, ActFileTransResultBinding>() {

    /**
     * Kept as a field so that onDestroy can unregister the same callback instance that
     * initSelfListener registers.
     */
    private var pageChangeCallBack: ViewPager2.OnPageChangeCallback? = null;
    private val fmList = mutableListOf<Fragment>()
    /**
     * Last highlighted tab, 1 or 2. Because it starts at 0, the first onPageSelected always
     * repaints the tabs.
     */
    private var currentPageType = 0
    private var authToken : String? = null

    private val exportDialog by lazy { ExportTransFileDialog(this) }


    override fun onSelfMessageEvent(event: BaseMessageEvent) {

    }

    override fun initSelfConfig() {
        hideTitleBar()
        setStateBarColor(true)
        setShowStateBarShow(false)
        authToken = intent.getStringExtra("BD_AUTH_TOKEN")
    }

    override fun initLayoutResId() = R.layout.act_file_trans_result

    override fun initSelfViews() {
        // The pages read filePath, orderId, tsFilePath and bdTaskId from the view model, so they
        // are created only after the item load started in initSelfListener has delivered data.
        observe(selfVM.libItemData){
            GlobalScope.launch (Dispatchers.Main){
                initFms()
            }
        }
    }

    private fun initFms(){
        //选项卡
        fmList.apply {
            // Page 0 (showType 1) gets only the source file path and the order id.
            add(TextFM().apply {
                showType = 1
                filePathFm = this@FileTransResultAct.selfVM.filePath.get()
                orderIdFm = this@FileTransResultAct.selfVM.orderId.get()
            })
            //第二个FM
            add(TextFM().apply {
                showType = 2
                orderIdFm = this@FileTransResultAct.selfVM.orderId.get()
                transFilePath = this@FileTransResultAct.selfVM.tsFilePath.get()
                filePathFm = this@FileTransResultAct.selfVM.filePath.get()
                bdTaskIdFm = this@FileTransResultAct.selfVM.bdTaskId.get()
                authTokenFm = authToken
            })
        }
        selfVB.apply {
            //加载适配器
            vpContainer.initAdapter(this@FileTransResultAct, fmList)
            // With only two pages, this keeps both alive, so page 1's view model exists even if
            // the user never swipes to it.
            vpContainer.offscreenPageLimit = 2
        }
    }

    override fun initSelfListener() {
        setViewClicks(this, selfVB.tvCnType1, selfVB.tvEnType2, selfVB.viewCloseClick, selfVB.tvExport)
        pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions start at zero while tab indexes start at 1; for example, swiping to
                // position 1 passes 2 and highlights the right tab.
                changeUIState(pageIndex = position + 1)
            }
        }
        selfVB.vpContainer.registerOnPageChangeCallback(pageChangeCallBack!!)
        selfVM.getLibItem(intent.getStringExtra("LIB_ITEM_ID"))
    }


    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.tvCnType1 -> {
                // The first tab jumps to its page without animation, while the second tab scrolls
                // smoothly.
                selfVB.vpContainer.setCurrentItem(0, false)
            }
            R.id.tvEnType2 -> {
                selfVB.vpContainer.setCurrentItem(1)
            }
            R.id.viewCloseClick -> finish()
        }
    }

    override fun normalClick(v: View?) {
        when (v?.id) {
            R.id.tvExport -> {
                // An empty translated path is treated as translation not finished, so export is
                // refused with a toast.
                if (isNotEmptyOrNull(selfVM.tsFilePath.get())) {
                    val path = selfVM.tsFilePath.get().toString()
                    exportDialog.transFilePath = path
                    // Falls back to an empty string when the second page has no content yet.
                    exportDialog.writeContent = (fmList[1] as TextFM).selfVM.content.get() ?: ""
                    // Only paths ending in .doc or .docx switch the dialog into its Word mode.
                    if(path.endsWith(".doc")||path.endsWith(".docx")){
                        exportDialog.showWord = true
                    }
                    exportDialog.showDialog()
                }else{
                    toastShort("文档翻译还没完成，请稍后。。。")
                }

            }
        }
    }

    private fun changeUIState(pageIndex: Int) {
        // Selecting the page that is already highlighted skips the restyling.
        if (currentPageType == pageIndex) return
        // Index 1 styles the left tab as active; any other value styles the right tab as active.
        if (pageIndex == 1) {
            selfVB.tvCnType1.setBackgroundResource(R.mipmap.tab_language_left)
            selfVB.tvEnType2.setBackgroundResource(0)
            selfVB.tvCnType1.setTextColor(getColor(R.color.white))
            selfVB.tvEnType2.setTextColor(getColor(R.color.black_0C2430))
        } else {
            selfVB.tvCnType1.setBackgroundResource(0)
            selfVB.tvEnType2.setBackgroundResource(R.mipmap.tab_language_right)
            selfVB.tvCnType1.setTextColor(getColor(R.color.black_0C2430))
            selfVB.tvEnType2.setTextColor(getColor(R.color.white))
        }
        currentPageType = pageIndex
    }


    override fun bindVBM(viewBinding: ActFileTransResultBinding, viewModel: FileTransResultVM) {
        viewBinding.vm = viewModel
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback from the ViewPager2, and dismisses the export dialog so that it
        // does not outlive the activity.
        selfVB.vpContainer.unregisterOnPageChangeCallback(pageChangeCallBack!!)
        exportDialog.dismiss()
    }

}
