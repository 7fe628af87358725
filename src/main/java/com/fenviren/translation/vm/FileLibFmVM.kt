/*
 * Reads all library items from the local database off the main thread, then on the main thread
 * keeps only those whose btnType equals the requested type and publishes them to an observable
 * list.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.db.LibItemDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileLibFmVM : BaseViewModel() {
    //全部列表数据
    val fileListData: ObservableField<List<LibItemBean>> = ObservableField()

    //查询数据
    fun findAllFibListData(type: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val dao: LibItemDao = AppDataBase.getDatabase(App.app).LibItemDao()
            val temps: MutableList<LibItemBean> = dao.finallLibItem()
            withContext(Dispatchers.Main) {
                // The order is reversed before filtering, so rows A, B, C come back as C, B, A.
                temps.reverse()
                fileListData.set(temps.filter { it.btnType == type }.toMutableList())
            }
        }
    }


}
