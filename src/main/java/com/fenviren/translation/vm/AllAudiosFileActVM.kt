/*
 * Holds observable state only, with no methods; allFileData starts null while filterFileData
 * starts as an empty mutable list.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.MediaFile

class AllAudiosFileActVM : BaseViewModel() {
    //全部录音集合
    val allFileData = ObservableField<List<MediaFile>>()

    //过滤后的数据，用于显示
    val filterFileData = ObservableField(mutableListOf<MediaFile>())


}
