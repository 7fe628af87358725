/*
 * Fetches credentials through apiService and, when the returned app_id passes isNotEmptyOrNull,
 * stores the id and both keys on App. bdConfigDone is set on success and on failure alike, so an
 * observer can move on either way.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.request
import com.fenviren.translation.net.apiService

class SplashActVM : BaseViewModel() {

    // set once api/baidu/config has answered, whatever the answer
    val bdConfigDone = ObservableField<Boolean>()

    fun getBdConfig() {
        request({ apiService.getBaiduConfig() }, {
            it?.run {
                // A null response, or one whose app_id fails the check, leaves App's existing
                // values untouched.
                if (it.app_id.isNotEmptyOrNull()) {
                    App.bdAppid = it.app_id!!
                    App.bdApiKey = it.api_key
                    App.bdSecretKey = it.secret_key
                }
            }
            bdConfigDone.set(true)
        }, { bdConfigDone.set(true) })
    }
}
