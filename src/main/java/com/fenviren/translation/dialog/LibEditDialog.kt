/*
 * Bottom-sheet menu of actions for the library item held in item. Rename and delete are forwarded
 * to listener, which does the actual work, and the dialog closes after each. Share is only for VIP
 * users: it picks a file path by the item's fileType and passes it to GeneralUtil.shareFileToWx2,
 * while other users are sent to VipAct. item and listener must be set before the menu is tapped,
 * otherwise share or the callbacks do nothing.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.ScreenUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.base.BaseDialog
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.GeneralUtil

class LibEditDialog(context: Context) : BaseDialog(context),View.OnClickListener {

    var listener:LibEditListener ?= null

    interface LibEditListener{
        fun rename()
        fun delete()
    }


    override fun getLayoutId(): Int = R.layout.dialog_lib_edit

    override fun initStyle() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            val params = attributes
            params.width = ScreenUtils.getScreenWidth()
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)

    }

    var item: LibItemBean? = null

    override fun initView() {
        val tvRename = findViewById<View>(R.id.viewRename)
        val tvDelete = findViewById<View>(R.id.viewDelete)
        val tvShare = findViewById<View>(R.id.viewShare)
        val vip = findViewById<View>(R.id.ivVipICon)
        val tvDismiss = findViewById<View>(R.id.viewDismiss)

        // The VIP marker view is hidden for users who already have VIP.
        if (App.isVip()){
            vip.visibility = View.GONE
        }

        tvRename.setOnClickListener(this)
        tvDelete.setOnClickListener(this)
        tvShare.setOnClickListener(this)
        tvDismiss.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.viewRename ->{
                //重命名
                listener?.rename()
                dismiss()
            }
            R.id.viewDelete ->{
                //删除
                listener?.delete()
                dismiss()

            }
            R.id.viewShare ->{
                // The dialog dismisses in both branches; with a null item a VIP user gets no share
                // and no message.
                if (App.isVip()){
                    item?.apply {
                        this@LibEditDialog.share(fileType)
                    }
                }else{
                    context.startActivity(Intent(context,VipAct::class.java))
                }
                dismiss()

            }
            R.id.viewDismiss ->{
                dismiss()
            }


        }
    }

    /**
     * Maps fileType to the path to share: 0 always shows the error toast, 1 and 2 share
     * fileRealPath, 3, 4, 5 and 7 share fileTextPath or fall back to fileRealPath, and any other
     * type does nothing. An empty path shows the error toast instead of sharing.
     */
    fun share(type:Int){
        when(type){
            0 -> {
                toastShort("分享错误")
            }
            1->{
                // item!! is reached only after the isEmpty check, which treats a null item as
                // empty, so it cannot throw here.
                if (!TextUtils.isEmpty(item?.fileRealPath)){
                    GeneralUtil.shareFileToWx2(item!!.fileRealPath,context)
                }else{
                    toastShort("分享错误")
                }
            }
            2->{
                if (!TextUtils.isEmpty(item?.fileRealPath)){
                    GeneralUtil.shareFileToWx2(item!!.fileRealPath,context)
                }else{
                    toastShort("分享错误")
                }
            }

            3, 4, 5, 7-> {
                // 优先分享文本文件，没有时分享原文件
                if (!TextUtils.isEmpty(item?.fileTextPath)){
                    GeneralUtil.shareFileToWx2(item!!.fileTextPath,context)
                }else{
                    if (!TextUtils.isEmpty(item?.fileRealPath)){
                        GeneralUtil.shareFileToWx2(item!!.fileRealPath,context)
                    }else{
                        toastShort("分享错误")
                    }
                }
            }
            else ->{}

        }
    }

}
