/*
 * Shows the file library screen. It sets the title, a white status bar and the act_file_lib
 * layout, and adds no views, listeners, clicks or data loading of its own. Every other hook of the
 * base activity is left empty.
 */
package com.fenviren.translation.act

import android.text.TextUtils
import android.view.View
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActFileLibBinding
import com.fenviren.translation.vm.FileLibActVM

class FileLibRoomAct:BaseVMActivity<FileLibActVM,ActFileLibBinding>() {
    override fun onSelfMessageEvent(event: BaseMessageEvent?) {
        TextUtils.equals(event?.tag,"REFRESH_FILE_LIB")
    }

    override fun initSelfConfig() {
        titleBar.setTitleText("文件库")
        setStateBarColor(true,R.color.white)
    }

    override fun initSelfViews() {

    }

    override fun initSelfListener() {

    }

    override fun bindVBM(viewBinding: ActFileLibBinding, viewMode: FileLibActVM) {

    }

    override fun singeClick(view: View?) {

    }

    override fun normalClick(view: View?) {

    }

    override fun initLayoutResId(): Int = R.layout.act_file_lib
}
