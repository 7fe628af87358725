package com.fenviren.translation.vm

import androidx.databinding.ObservableField

import com.fenviren.translation.App
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalVideoListVM : BaseViewModel() {

    val videoListData: ObservableField<MutableList<LibItemBean>> = ObservableField()
    val progressDialogShow = ObservableField(false)
    val emptyViewShowed = ObservableField(true)

    /**
     * 获取视频文件筛选数据源
     */
    fun getLocalVideoFilterData() {
        GlobalScope.launch(Dispatchers.IO) {
            val data = AppDataBase.getDatabase(App.app).LibItemDao()
                .findLibItemsByType(3)
            // This flag starts true and is only ever cleared here. Once a non-empty result
            // arrives, a later empty query leaves it false.
            if (!data.isNullOrEmpty() && data.isNotEmpty()) {
                emptyViewShowed.set(false)
            }
            withContext(Dispatchers.Main) {
                // A null or empty result is still published, replacing any earlier list.
                videoListData.set(data)
            }
        }
    }

}
