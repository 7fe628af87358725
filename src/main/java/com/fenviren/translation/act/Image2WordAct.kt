/*
 * Lets a logged-in user pick an image from the album and, if the user is a VIP, save it as a new
 * library record and open the result screen for that record. The picker launcher is registered in
 * initSelfConfig and unregistered in onDestroy. Its result is resolved to a file path and stored
 * in the view model's photoPath, whose observer sets showType to 2. A VIP tap on viewExtraWord
 * builds a LibItemBean from that path on an IO coroutine and inserts it, then sets startAct to the
 * record's uid. The startAct observer then launches RealTransResultLibAct with that uid under
 * LIB_ITEM_ID.
 */
package com.fenviren.translation.act

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.GsonUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.contract.PhotoActResultContract
import com.fenviren.translation.databinding.ActImage2WordBinding
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.ext.logd
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.FileUtils
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.vm.Image2WordActVM
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Image2WordAct : BaseVMActivity<Image2WordActVM, ActImage2WordBinding>() {

    /**
     * Registered in initSelfConfig and used by onRWGranted; reading it before registration throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPhotoAlbumActResultLaunch: ActivityResultLauncher<Int>

    override fun initLayoutResId() = R.layout.act_image_2_word

    override fun normalClick(v: View?) {}

    override fun initSelfViews() {

    }

    override fun initSelfConfig() {
        titleBar.setTitleText("文字识别")
        setStateBarColor(true, R.color.bg_color1)
        //注册相册页面Launch
        mPhotoAlbumActResultLaunch = registerForActivityResult(PhotoActResultContract()) {
            // When the result carries no data URI, photoPath keeps its previous value.
            it.data?.let {
                val realPath = FileUtils.getRealPath(this@Image2WordAct, it)
                selfVM.photoPath.set(realPath)
            }
        }
    }

    override fun initSelfListener() {
        setViewClicks(this, selfVB.viewExtraWord, selfVB.tvImportImage, selfVB.ivShowImage)
        observe(selfVM.photoPath) {
            // Any new path sets showType to 2, whatever the path is.
            selfVM.showType.set(2)
        }

        observe(selfVM.startAct) {
            // The uid that insertImageLibBean sets is passed on as the LIB_ITEM_ID extra.
            startActivity(Intent(this, RealTransResultLibAct::class.java).putExtra("LIB_ITEM_ID", it))
        }
    }


    override fun bindVBM(viewBinding: ActImage2WordBinding, viewMode: Image2WordActVM) {
        viewBinding.vm = viewMode
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.tvImportImage, R.id.ivShowImage -> {
                // Login is checked before the permission request, and the picker opens only from
                // onRWGranted.
                if (App.isLogin())
                    reqRWPermission()
                else
                    App.app.goLogin()

            }
            R.id.viewExtraWord -> {
                // Non-VIP users are sent to VipAct, and no record is created.
                if (App.isVip())
                    insertImageLibBean()
                else
                    startActivity(VipAct::class.java)
            }
        }

    }

    /**
     * 添加到数据库
     */

    fun insertImageLibBean() {
        // Expects photoPath to have been set by the picker; the !! makes a null path throw before
        // the file check.
        val file = File(selfVM.photoPath.get()!!)
        if (file.exists()) {
            // Building the record, the database insert and the startAct update run on
            // Dispatchers.IO, and startAct is set only after the insert call returns.
            GlobalScope.launch(Dispatchers.IO) {
                // Each record gets a fresh random UUID string as its uid, which is what startAct
                // carries; the file name comes from the absolute path.
                val libItemBean = LibItemBean(
                    0,
                    6,
                    GeneralUtil.getCreateTime(),
                    "图片转文字",
                    file.absolutePath,
                    GeneralUtil.getFileName(file.absolutePath),
                    1,
                    0,
                    UUID.randomUUID().toString()
                )
                logd(
                    GsonUtils.toJson(libItemBean),
                    "图片转文字Bean"
                )
                AppDataBase.getDatabase(App.app).LibItemDao().inserLibItem(libItemBean)
                selfVM.startAct.set(libItemBean.uid)
            }
        } else {
            // A missing file only shows a toast, and nothing is stored.
            toastShort("图片获取失败")
        }
    }


    override fun onRWGranted() {
        mPhotoAlbumActResultLaunch.launch(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the launcher so it gets no results after the activity is destroyed.
        mPhotoAlbumActResultLaunch.unregister()
    }


    override fun onSelfMessageEvent(event: BaseMessageEvent) {

    }


}
