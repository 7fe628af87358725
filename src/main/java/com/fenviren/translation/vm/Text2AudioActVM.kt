/*
 * Holds observable state for its screen: a VIP flag, a list of bottom function items and a token.
 * setFunsData builds the item list locally, while getAliToken fills aliToken asynchronously
 * through request.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.Tx2AuBtmFunBean
import com.fenviren.translation.ext.request
import com.fenviren.translation.net.apiService
import java.util.ArrayList

class Text2AudioActVM : BaseViewModel() {

    val isVipUser = ObservableField(false)

    val itemFunsList = ObservableField<List<Tx2AuBtmFunBean>>()

    val aliToken = ObservableField<String>()

    fun setFunsData() {
        val list = ArrayList<Tx2AuBtmFunBean>()
        list.add(Tx2AuBtmFunBean(R.mipmap.icon_tx2au_1, "切换主播", "atSpeaker"))
        list.add(Tx2AuBtmFunBean(R.mipmap.icon_tx2au_2, "播放设置", "atSetting"))
        this.itemFunsList.set(list)
    }

    fun getAliToken() {
        request({ apiService.getAliToken() }, {
            // A null response stores null and clears any earlier token. The error handler is
            // empty, so a failure keeps the old value.
            aliToken.set(it?.token)
        }, {})
    }

}
