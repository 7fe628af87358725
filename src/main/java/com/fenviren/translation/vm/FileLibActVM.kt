/*
 * Exposes the file library list as an observable field for data binding, empty until some caller
 * sets it.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.FileLibItemBean

class FileLibActVM : BaseViewModel() {

    //文件列表数据list
    var fileListData = ObservableField<List<FileLibItemBean>>()

}
