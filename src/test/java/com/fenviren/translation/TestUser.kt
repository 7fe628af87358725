package com.fenviren.translation

import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.GeneralUtil
import kotlinx.coroutines.runBlocking
import stubserver.StubServers

/**
 * Signs a user in through the app's own calls (api/send/code, api/login, GeneralUtil.loginSuccess,
 * /api/vip/info, GeneralUtil.setAppInfo). With [vip], a monthly plan is ordered and the test pays it.
 */
fun signIn(phone: String, vip: Boolean = false) = runBlocking {
    StubServers.start()
    apiService.getPhoneCode(phone)
    val login = apiService.goLogin(mapOf("phone" to phone, "code" to StubServers.lastCode(phone)))
    GeneralUtil.loginSuccess(login.data, "phone")
    if (vip) {
        val order = apiService.payVip(mapOf("vip_type" to "month", "amount" to "2990", "pay_method" to "ali"))
        StubServers.payOrder(order.data.order_no)
    }
    GeneralUtil.setAppInfo(apiService.getMyActUI().data)
}
