/*
 * Fetches contact details from the API and exposes them as prefixed QQ and telephone labels.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.ext.request
import com.fenviren.translation.net.apiService

class ContactActVM : BaseViewModel() {

    val qq = ObservableField<String>()
    val telephone = ObservableField<String>()

    fun getContact() {
        request(
            { apiService.getContact() },
            {
                // A null response or field is interpolated as the text "null" after the prefix.
                qq.set("联系QQ：${it?.qq}")
                telephone.set("联系电话：${it?.telephone}")
            },
            {}
        )
    }

}
