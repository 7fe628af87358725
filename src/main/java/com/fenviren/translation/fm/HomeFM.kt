/*
 * Builds the home screen: a header of tool shortcuts sits above a scrolling list of saved library
 * items, and taps are routed to feature screens. Three view-model streams feed this screen: the
 * library list, the eight-tool grid and the two featured tool slots, whose view tags carry the
 * tool ids that goFuncAct resolves. A library item opens by its fileType, or through the edit
 * dialog it can be renamed or deleted on the IO dispatcher, followed by a reload on the main
 * thread. Image translation goes through permission callbacks: a camera grant records a path that
 * onNewActResult checks, and a read/write grant opens the photo picker.
 */
package com.fenviren.translation.fm

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.act.AudioRecordAct
import com.fenviren.translation.act.BindAct
import com.fenviren.translation.act.ExtractVideoWordAct
import com.fenviren.translation.act.FileTransAct
import com.fenviren.translation.act.FileTransResultAct
import com.fenviren.translation.act.Image2WordAct
import com.fenviren.translation.act.ImportAudioAct
import com.fenviren.translation.act.MainActivity
import com.fenviren.translation.act.PhotoTransAct
import com.fenviren.translation.act.RealAudio2WriteAct
import com.fenviren.translation.act.RealTransResultLibAct
import com.fenviren.translation.act.RealtimeTransAct
import com.fenviren.translation.act.Text2AudioAct
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.adp.FileLibAllTypeAdapter
import com.fenviren.translation.adp.Home8ItemAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMFragment
import com.fenviren.translation.contract.PhotoActResultContract
import com.fenviren.translation.databinding.FmHomeBinding
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.dialog.EditNameDialog
import com.fenviren.translation.dialog.LibEditDialog
import com.fenviren.translation.dialog.TextDialog
import com.fenviren.translation.ext.init
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.util.FileUtils
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.vm.HomeFmVM
import com.fenviren.translation.widget.WaterRippleView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFM : BaseVMFragment<HomeFmVM, FmHomeBinding>() {

    /**
     * The edit dialog's item field holds the library entry last picked by its more button, and
     * both the delete and rename flows read it from there.
     */
    lateinit var libedDialog: LibEditDialog
    lateinit var etNameDialog: EditNameDialog
    lateinit var deleteDialog: TextDialog

    /**
     * mAdapter is the outer list and gets the home header added to it; mAdapter8Item fills the
     * tool grid inside that header.
     */
    val mAdapter = FileLibAllTypeAdapter(null)
    val mAdapter8Item = Home8ItemAdapter(null)

    /**
     * These header views stay null until initSelfViews inflates the header, hence the safe calls
     * in the observers.
     */
    var rlR2TLayout: View? = null
    var rlA2TLayout: View? = null

    var tvR2TTitle: TextView? = null
    var tvR2TSubTitle: TextView? = null

    var tvA2TTitle: TextView? = null
    var tvA2TSubTitle: TextView? = null

    var llemptyView: View? = null
    lateinit var mPhotoAlbumActResultLaunch: ActivityResultLauncher<Int>

    override fun initSelfConfig() {
        libedDialog = LibEditDialog(requireContext())
        etNameDialog = EditNameDialog(requireContext())
        deleteDialog = TextDialog(requireContext())

        // The launcher is registered during setup because AndroidX requires
        // registerForActivityResult to run before the fragment starts; onRWGranted uses it later.
        mPhotoAlbumActResultLaunch = registerForActivityResult(PhotoActResultContract()) {
            it?.data?.let { uri ->
                val photoImagePath = FileUtils.getRealPath(baseActivity, uri)
                val file = File(photoImagePath)
                if (file.exists()) {
                    if (App.isVip()) {
                        startActivity(Intent(baseActivity, PhotoTransAct::class.java).putExtra("PHOTO_IMAGE_PATH", photoImagePath))
                    } else {
                        startActivity(VipAct::class.java)
                    }
                }
            }
        }
    }

    override fun initLayoutResId() = R.layout.fm_home

    override fun initSelfViews() {
        // The header is inflated with no parent because mAdapter attaches it as its header view.
        val topView = LayoutInflater.from(baseActivity).inflate(R.layout.header_of_home, null)
        llemptyView = topView.findViewById(R.id.llEmptyView)
        rlR2TLayout = topView.findViewById(R.id.rlR2TLayout)
        rlA2TLayout = topView.findViewById(R.id.rlA2TLayout)

        tvR2TTitle = topView.findViewById(R.id.tvR2TTitle)
        tvR2TSubTitle = topView.findViewById(R.id.tvR2TSubTitle)

        tvA2TTitle = topView.findViewById(R.id.tvA2TTitle)
        tvA2TSubTitle = topView.findViewById(R.id.tvA2TSubTitle)

        topView.findViewById<WaterRippleView>(R.id.waterRippleView).startRippleAnimation()

        // The two featured slots and the more link go to singeClick, which reads each slot's tag
        // for the tool id.
        topView.findViewById<View>(R.id.rlR2TLayout).setOnClickListener(this)
        topView.findViewById<View>(R.id.rlA2TLayout).setOnClickListener(this)
        topView.findViewById<View>(R.id.tvMore).setOnClickListener(this)

        // The tool grid uses four columns, so eight items fill two rows.
        topView.findViewById<RecyclerView>(R.id.recyclerView3).init(mAdapter8Item, GridLayoutManager(baseActivity, 4))

        // The header scrolls together with the library entries because both live in the single
        // rvLib5 list.
        mAdapter.addHeaderView(topView)
        selfVB.rvLib5.init(mAdapter)
        // Registering viewMore as a child click view is what lets setOnItemChildClickListener open
        // the edit dialog.
        mAdapter.addChildClickViewIds(R.id.viewMore)

        setViewClicks(this, topView.findViewById<View>(R.id.view20))
    }


    override fun initSelfListener() {
        // Access rules: VIP users always proceed. Non-VIP users proceed for the item whose name
        // matches the literal, and for other items only while App.forceGoVip is false; when it is
        // true they are sent to VipAct.
        mAdapter8Item.setOnItemClickListener { _, _, position ->
            if (App.isVip()) {
                a8ItemGoAct(position)
            } else {
                if ("文档翻译" == mAdapter8Item.getItem(position).name) {
                    a8ItemGoAct(position)
                } else {
                    if (App.forceGoVip) {
                        startActivity(VipAct::class.java)
                    } else {
                        a8ItemGoAct(position)
                    }
                }
            }
        }

        mAdapter.setOnItemChildClickListener { _, _, position ->
            libedDialog.item = mAdapter.getItem(position)
            libedDialog.show()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // A fileType of 5 opens the file result screen and 1–4, 6 or 7 open the realtime
            // result screen; any other value, such as 0, does nothing.
            when (item.fileType) {
                1, 2, 3, 4, 6, 7 -> startActivity(Intent(baseActivity, RealTransResultLibAct::class.java).putExtra("LIB_ITEM_ID", item.uid))
                5 -> startActivity(Intent(baseActivity, FileTransResultAct::class.java).putExtra("LIB_ITEM_ID", item.uid))
            }

        }
        selfVM.top5List.observe {
            // The empty view shows only when the library holds nothing.
            mAdapter.setList(it)
            llemptyView?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }

        selfVM.home8List.observe {
            // A null or empty emission keeps the grid's previous contents instead of clearing it.
            if (!it.isNullOrEmpty()) {
                mAdapter8Item.setList(it)
            }
        }

        selfVM.home2List.observe {
            if (!it.isNullOrEmpty()) {
                // Only the first two entries are used and any further entries are ignored. With a
                // single entry, the second slot keeps whatever visibility and text it had before.
                it.forEachIndexed { index, headTool ->
                    if (index == 0) {
                        rlR2TLayout?.visibility = View.VISIBLE
                        rlR2TLayout?.tag = headTool.id
                        tvR2TTitle?.text = headTool.name
                        tvR2TSubTitle?.text = headTool.desc
                    } else if (index == 1) {
                        rlA2TLayout?.visibility = View.VISIBLE
                        rlA2TLayout?.tag = headTool.id
                        tvA2TTitle?.text = headTool.name
                        tvA2TSubTitle?.text = headTool.desc
                    }
                }
            }
        }
        libedDialog.listener = object : LibEditDialog.LibEditListener {
            override fun delete() {
                deleteDialog.showTextDialog("删除后不可恢复，确认删除？", object : TextDialog.onTextDialogBtnListener {
                    override fun onClickCancel() {

                    }

                    override fun onClickOk() {
                        // The database delete runs off the main thread. The list is reloaded on
                        // Main afterwards, even when no item was set and nothing was deleted.
                        GlobalScope.launch(Dispatchers.IO) {
                            libedDialog.item?.let {
                                AppDataBase.getDatabase().LibItemDao().deleteLibItem(libedDialog.item!!)
                            }
                            withContext(Dispatchers.Main) {
                                selfVM.findAllFibListData()
                            }

                        }
                    }

                })
            }

            override fun rename() {
                // The name is shown without its extension, and onConfirm appends the old extension
                // again. If getFileType gives "txt" for "notes.txt", the field shows "notes" and
                // typing "memo" saves "memo.txt".
                etNameDialog.showText = GeneralUtil.removeFileType(libedDialog.item?.fileName)
                etNameDialog.show()
            }
        }

        etNameDialog.confirmListener = object : EditNameDialog.BtnConfirmClick {
            override fun onConfirm(newName: String) {
                GlobalScope.launch(Dispatchers.IO) {
                    if (libedDialog.item == null) return@launch
                    libedDialog.item?.let {
                        val oldFileName = it.fileName
                        // The item object is changed in place before it is written back, so the
                        // dialog's reference already holds the new name.
                        it.fileName = newName + "." + GeneralUtil.getFileType(oldFileName)
                        AppDataBase.getDatabase().LibItemDao().updateLibItem(libedDialog.item!!)
                        withContext(Dispatchers.Main) {
                            selfVM.findAllFibListData()
                        }
                    }

                }
            }
        }

        // This initial call loads the library list that top5List then publishes.
        selfVM.findAllFibListData()
    }

    /**
     * Set when the camera is launched and read and cleared by onNewActResult, so each photo is
     * handed on at most once.
     */
    var photoImagePath: String? = null

    override fun normalClick(v: View?) {
    }

    fun a8ItemGoAct(position: Int) {
        // The grid position is turned into the tool's string id, and goFuncAct does all the
        // routing from there.
        val item = mAdapter8Item.getItem(position)
        goFuncAct(item.id)
    }

    fun goFuncAct(itemType: String?) {
        // Ids that match no branch, including null, do nothing. videoTranslate, imageTranslate,
        // letterVoice and letterTranslate require login; letterVoice also needs a mobile number on
        // the account and otherwise opens BindAct.
        when (itemType) {
            "videoTranslate" -> {
                if (App.isLogin()) {
                    startActivity(RealtimeTransAct::class.java)
                } else {
                    App.app.goLogin()
                }

            }

            "voiceWrite" -> {
                startActivity(RealAudio2WriteAct::class.java)
            }

            "voiceRecord" -> {
                startActivity(AudioRecordAct::class.java)
            }

            "videoLetter" -> {
                startActivity(ExtractVideoWordAct::class.java)
            }

            "fileLetter" -> {
                startActivity(ImportAudioAct::class.java)
            }

            "imageLetter" -> {
                startActivity(Image2WordAct::class.java)
            }

            "imageTranslate" -> {
                if (App.isLogin()) {
                    reqCameraPermission()
                } else {
                    App.app.goLogin()
                }
            }

            "letterDoc" -> {
                startActivity(FileTransAct::class.java)
            }

            "letterVoice" -> {
                if (App.isLogin()) {
                    val myActInfo = App.myActInfo
                    if (TextUtils.isEmpty(myActInfo?.mobile)) {
                        startActivity(BindAct::class.java)
                    } else {
                        startActivity(Text2AudioAct::class.java)
                    }
                } else {
                    App.app.goLogin()
                }
            }

            "letterTranslate" -> {
                if (App.isLogin()) {
                    reqRWPermission()
                } else {
                    App.app.goLogin()
                }

            }
        }
    }

    override fun onCameraGranted() {
        super.onCameraGranted()
        // The returned path is kept so that the camera result can be matched to its output file on
        // return.
        photoImagePath = GeneralUtil.goCamera(baseActivity!!, baseActivity?.externalCacheDir)
    }

    override fun onRWGranted() {
        // The argument 1 is passed unchanged to PhotoActResultContract as its input.
        super.onRWGranted()
        //启动读取媒体本地数据
        mPhotoAlbumActResultLaunch.launch(1)
    }

    override fun onNewActResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onNewActResult(requestCode, resultCode, data)
        // This acts only when a camera path was recorded and the file now exists, once: the path is
        // then cleared. VIP users go to PhotoTransAct and other users go to VipAct.
        if (photoImagePath != null && File(photoImagePath!!).exists()) {
            //拍照图片
            if (App.isVip()) {
                startActivity(Intent(baseActivity, PhotoTransAct::class.java).putExtra("PHOTO_IMAGE_PATH", photoImagePath))
            } else {
                startActivity(VipAct::class.java)
            }
            photoImagePath = null
        }

    }


    override fun singeClick(v: View?) {
        when (v?.id) {
            // view20 is wired through setViewClicks in initSelfViews and always opens the VIP
            // screen, regardless of status.
            R.id.view20 -> {
                startActivity(VipAct::class.java)
            }

            // These tags are set from headTool.id in the home2List observer, so a slot tapped
            // before any data arrives has no tag and passes null, which does nothing.
            R.id.rlR2TLayout, R.id.rlA2TLayout -> {
                //功能
                goFuncAct(v.tag?.toString())
            }

            // Switches the hosting MainActivity to page 1; the cast requires this fragment to be
            // hosted by MainActivity.
            R.id.tvMore -> {
                (baseActivity as MainActivity).setPage(1)
            }
        }
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {
        // Other screens can post the REFRESH_FILE_LIB tag to make this list reload after library
        // changes.
        if (TextUtils.equals(event?.tag, "REFRESH_FILE_LIB")) {
            selfVM.findAllFibListData()
        }
    }

    override fun bindVBM(viewBinding: FmHomeBinding, viewMode: HomeFmVM) {
        // Requests the header tool data from the view model once the binding and view model are
        // connected.
        selfVM.getHomeTopUI()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
