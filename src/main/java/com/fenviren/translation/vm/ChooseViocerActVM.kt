/*
 * Fetches voicers from the API into the observable listData.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.VoicerListBeanItem
import com.fenviren.translation.ext.request
import com.fenviren.translation.net.apiService

class ChooseViocerActVM : BaseViewModel() {

    val listData = ObservableField<MutableList<VoicerListBeanItem>>()


    fun getViocer() {
        request(
            { apiService.getVoicer() },
            {
                // A null response or null voicer list sets listData to null rather than empty;
                // otherwise a new mutable list is stored.
                listData.set(it?.voicer?.toMutableList())
            },
            {}, true
        )

    }

}
