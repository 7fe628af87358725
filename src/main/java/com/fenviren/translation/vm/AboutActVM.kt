/*
 * Holds a version-number label built from the app's version name; appversion stays empty until
 * versionTx is called.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseViewModel
import com.nirvana.tools.core.AppUtils

class AboutActVM : BaseViewModel() {
    var appversion = ObservableField<String>()


    fun versionTx() {
        appversion.set("版本号：${AppUtils.getVersionName(App.app)}")
    }

}
