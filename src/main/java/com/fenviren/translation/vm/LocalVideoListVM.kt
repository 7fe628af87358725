/*
 * Loads library items of type 3 on a background coroutine, sets the empty-view flag from that
 * result, then publishes the list on the main thread.
 */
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
    /**
     * Starts true, so the empty view shows before any query returns.
     */
    val emptyViewShowed = ObservableField(true)

    /**
     * 获取视频文件筛选数据源
     */
    fun getLocalVideoFilterData() {
        GlobalScope.launch(Dispatchers.IO) {
            val data = AppDataBase.getDatabase(App.app).LibItemDao()
                .findLibItemsByType(3)
            // The flag follows each result: false once videos are listed, true again when none are.
            emptyViewShowed.set(data.isNullOrEmpty())
            // The flag above is set from the IO thread before this switch, so it can change before
            // the list does.
            withContext(Dispatchers.Main) {
                videoListData.set(data)
            }
        }
    }

}
