/*
 * Decides whether the screen should open the VIP page, and loads app-wide settings into App.
 * getMyActData stores the fetched user info, then uses a saved flag so that only calls after the
 * flag is first saved raise needGoVipAct. Logged-out users follow the same flag rule without a
 * network call. Both requests ignore errors.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.request
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.SPUtil

class MainVM : BaseViewModel() {
    /**
     * Observable so that bound views can react when it turns true; it starts false and is never
     * reset here.
     */
    val needGoVipAct: ObservableField<Boolean> = ObservableField(false)

    fun getMyActData() {
        if (App.isLogin()) {
            request(
                request = { apiService.getMyActUI() },
                success = {
                    GeneralUtil.setAppInfo(it)
                    // Non-VIP users are sent to the VIP page from the second app launch on
                    if (it != null && !it.is_vip) {
                        // The check runs before the flag is saved, so the call that first saves it
                        // does not raise needGoVipAct.
                        if (SPUtil.getSecondOpenApp()) {
                            needGoVipAct.set(true)
                        }
                        if (!SPUtil.getSecondOpenApp()) {
                            SPUtil.putSecondOpenApp(true)
                        }
                    }
                },
                error = {}
            )
        } else {
            // Same flag rule as for logged-in non-VIP users.
            if (SPUtil.getSecondOpenApp()) {
                needGoVipAct.set(true)
            }
            if (!SPUtil.getSecondOpenApp()) {
                SPUtil.putSecondOpenApp(true)
            }
        }
    }

    fun getAppConnfig() {
        request(
            request = { apiService.getAppConfig() },
            success = {
                if (it?.download_url.isNotEmptyOrNull()) {
                    App.downloadUrl = it?.download_url
                }
                App.homeVipTime = it?.home_vip_time?.toInt() ?: 3600
                App.forceGoVip = "1" == it?.forceGoVipAct
            },
            error = {}
        )
    }
}
