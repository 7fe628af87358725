/*
 * Settings list built from SetBean rows whose showType decides what a tap does: clear the cache,
 * open About, or confirm account cancellation. The cancellation row and the logout button appear
 * only when the user is logged in when the list is built. The cache size is summed over cacheDirs
 * and summed again after clearing, so the row shows what is left. A true loginOutState from the
 * view model closes the screen.
 */
package com.fenviren.translation.act

import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.adp.SettingItemAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.beans.SetBean
import com.fenviren.translation.databinding.ActSettingBinding
import com.fenviren.translation.dialog.TextDialog
import com.fenviren.translation.ext.init
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.SPUtil
import com.fenviren.translation.vm.SettingActVM
import java.io.File

/**
 * 设置：清除缓存、消息推送、关于我们、注销账号、退出登录
 */
class SettingAct : BaseVMActivity<SettingActVM, ActSettingBinding>() {

    /**
     * Created empty and filled with setList in initSelfViews.
     */
    private val settingAdapter = SettingItemAdapter(null)
    private lateinit var cancelUserDialog: TextDialog

    override fun initLayoutResId() = R.layout.act_setting

    override fun bindVBM(viewBinding: ActSettingBinding, viewMode: SettingActVM) {
    }

    override fun initSelfConfig() {
        setTitleText("设置")
        setStateBarColor(true, R.color.white)
        cancelUserDialog = TextDialog(this)
    }

    override fun initSelfViews() {
        selfVB.rv.init(settingAdapter)
        // showType: 1 cache, 2 message switch, 3 about, 4 cancel account
        val items = mutableListOf(
            SetBean(1, "清除缓存", false, GeneralUtil.getFileSize(cacheDirs().sumOf { FileUtils.getLength(it) }), false),
            SetBean(2, "消息推送", false, "", SPUtil.getMessagePushState()),
            SetBean(3, "关于我们", true, "", false)
        )
        // Login state is only read when the list is built here.
        if (App.isLogin()) {
            items.add(SetBean(4, "注销账号", true, "", false))
        }
        settingAdapter.setList(items)
        selfVB.btnLoginOut.visibility = if (App.isLogin()) View.VISIBLE else View.GONE
    }

    // the app's own cache and the copies of picked files; the file library kept in the external cache stays
    private fun cacheDirs(): List<File> {
        val temple = File(GeneralUtil.getTempleFileCacheDirPath(""))
        // If the temp directory lies inside cacheDir, counting both would add its size twice and
        // clearing would visit it twice, so only cacheDir is used; e.g. /data/app/cache/temp
        // starts with /data/app/cache.
        return if (temple.path.startsWith(cacheDir.path)) listOf(cacheDir) else listOf(cacheDir, temple)
    }

    override fun initSelfListener() {
        setViewClicks(this, selfVB.btnLoginOut)
        settingAdapter.setOnItemClickListener { _, _, position ->
            val item = settingAdapter.getItem(position)
            when (item.showType) {
                1 -> {
                    // Clears the contents and keeps the directories themselves.
                    cacheDirs().forEach { FileUtils.deleteAllInDir(it) }
                    // Summed again rather than set to zero, so files that could not be deleted
                    // still count.
                    item.cacheSize = GeneralUtil.getFileSize(cacheDirs().sumOf { FileUtils.getLength(it) })
                    // Redraws only this row with the new size.
                    settingAdapter.notifyItemChanged(position)
                    toastShort("缓存已清除")
                }
                3 -> startActivity(AboutAct::class.java)
                // The view model's cancelUser is called only after OK; Cancel does nothing.
                4 -> cancelUserDialog.showTextDialog("注销后账号信息将被删除且无法恢复，确定注销账号吗？",
                    object : TextDialog.onTextDialogBtnListener {
                        override fun onClickOk() {
                            selfVM.cancelUser()
                        }

                        override fun onClickCancel() {
                        }
                    })
            }
        }
        selfVM.loginOutState.observe {
            if (it) {
                finish()
            }
        }
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {

    }

    override fun singeClick(view: View?) {
        when (view?.id) {
            // Handled in singeClick, which BaseActivity.onClick reaches only for non-repeated
            // clicks, so a quick double tap calls loginOut once.
            R.id.btn_login_out -> selfVM.loginOut()
        }
    }

    override fun normalClick(view: View?) {

    }
}
