/*
 * Helpers that put the app into a known account state through its own API calls and utilities.
 * signIn requests a code, logs in with the code the stub servers recorded, stores the token, can
 * pay for VIP, and then runs the app's login and app-info handling. freshInstall resets the stored
 * preferences, the App fields, the TTS flag, FileProvider's cache and the file library to a
 * first-install state.
 */
package com.fenviren.translation

import androidx.core.content.FileProvider
import android.os.Environment
import com.blankj.utilcode.util.SPUtils
import com.fenviren.translation.core.bdtts.MySyntherizer
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.SPUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowEnvironment
import stubserver.StubServers

/**
 * Signs a user in through the app's own calls (api/send/code, api/login, GeneralUtil.loginSuccess,
 * /api/vip/info, GeneralUtil.setAppInfo). With [vip], a monthly plan is ordered and the test pays it.
 */
fun signIn(phone: String, vip: Boolean = false) = runBlocking {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    // Makes sure the stub servers are running, since signIn may be called before a test's own
    // setup reaches them.
    StubServers.start()
    apiService.getPhoneCode(phone)
    // The login uses the code that the stub servers recorded for this phone by getPhoneCode.
    val login = apiService.goLogin(mapOf("phone" to phone, "code" to StubServers.lastCode(phone)))
    // Paid before LOGIN_SUCCESS goes out, so screens of earlier tests that refresh on it read the
    // same VIP state.
    SPUtil.putToken(login.data.token)
    if (vip) {
        val order = apiService.payVip(mapOf("vip_type" to "month", "amount" to "2990", "pay_method" to "ali"))
        // The stub servers mark the order as paid, so the VIP info fetched after login reports
        // VIP.
        StubServers.payOrder(order.data.order_no)
    }
    GeneralUtil.loginSuccess(login.data, "phone")
    // App info is fetched and set only after loginSuccess, so it belongs to the signed-in account.
    GeneralUtil.setAppInfo(apiService.getMyActUI().data)
}

/**
 * A new install in a new process (external storage mounted), whatever earlier tests of this JVM left in static state: nothing
 * stored, nobody signed in, no TTS engine held, no FileProvider roots of an earlier test's folders, an
 * empty file library.
 */
fun freshInstall() = runBlocking {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    SPUtils.getInstance().clear()
    App.token = null
    App.isLogin = false
    App.isVip = false
    App.myActInfo = null
    App.bdAppid = ""
    App.downloadUrl = ""
    MySyntherizer.isInitied = false
    // Empties FileProvider's private static cache by reflection, so roots built for an earlier
    // test's folders are not reused.
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
    AppDataBase.getDatabase().LibItemDao().deleteAll()
}
