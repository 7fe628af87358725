package com.fenviren.translation.vm

import com.fenviren.translation.App
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.request
import com.fenviren.translation.net.apiService

class SplashActVM : BaseViewModel() {

    fun getBdConfig() {
        request({ apiService.getBaiduConfig() }, {
            it?.run {
                // App values change only when app_id is non-empty, so a null response or blank id
                // keeps earlier values; failures are ignored.
                if (it.app_id.isNotEmptyOrNull()) {
                    App.bdAppid = it.app_id!!
                    App.bdApiKey = it.api_key
                    App.bdSecretKey = it.secret_key
                }
            }
        }, {})
    }
}
