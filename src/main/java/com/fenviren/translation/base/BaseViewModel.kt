/*
 * Base view model for every page. It holds the loading signals that the page bases observe, posts
 * bus events, and sends the ad-attribution callback with the stored device and channel
 * identifiers.
 */
package com.fenviren.translation.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenviren.translation.ext.request
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.SPUtil
import org.greenrobot.eventbus.EventBus

open class BaseViewModel : ViewModel() {

    /** The screen shows its loading dialog on showDialog and hides it on dismissDialog. */
    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        // Observers in the page bases ignore the value. Any set or post shows or hides the dialog.
        val showDialog = MutableLiveData<String>()
        val dismissDialog = MutableLiveData<Boolean>()
    }

    fun postMessageEvent(event: BaseMessageEvent) {
        EventBus.getDefault().post(event)
    }

    /**
     * Ad-attribution callback (api/advert/callback): type 1 first launch, 4 later launches,
     * 2 a paid order. A type 1 upload that succeeds is remembered, so later launches send 4.
     */
    fun upgd(type: Int, uid: String?, orderNo: String?) {
        val map = HashMap<String, Any>()
        map["type"] = type
        // uid and order_no are sent only when they are given; oaid and channel are always sent.
        uid?.let { map["uid"] = it }
        orderNo?.let { map["order_no"] = it }
        map["oaid"] = SPUtil.getOAID()
        map["channel"] = SPUtil.getAPPChannel()
        // The answer's data is null: a success callback typed by the declared data type would
        // refuse it, so it takes Any?.
        request<Any?>({ apiService.appTuiGuangRegister(map) }, {
            // Only a successful type 1 call is recorded. Other types never change the flag.
            if (type == 1) SPUtil.putIsHasUpLoadAdZZ(true)
        })
    }
}
