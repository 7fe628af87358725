/*
 * Supplies the home screen with two kinds of data: up to five library items from the local
 * database, and tool lists for the home layout. The tool lists are filled in layers: first the
 * values held on App, then the local cache, then the network response, each later source
 * overwriting the earlier one. A successful response is also written to the cache for later calls.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.HomeUIItem
import com.fenviren.translation.beans.HomeUIV2
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.db.LibItemDao
import com.fenviren.translation.ext.request
import com.fenviren.translation.net.apiService
import com.fenviren.translation.util.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFmVM : BaseViewModel() {
    val tikerStart: ObservableField<Int> = ObservableField(1)

    //前5数据
    val top5List: ObservableField<List<LibItemBean>> = ObservableField()

    //8按钮数据
    val home8List: ObservableField<List<HomeUIItem>> = ObservableField()
    val home2List: ObservableField<List<HomeUIV2.HeadTool>> = ObservableField()

    //查询前5数据
    fun findAllFibListData() {
        GlobalScope.launch(Dispatchers.IO) {
            val dao: LibItemDao = AppDataBase.getDatabase(App.app).LibItemDao()
            val temps: MutableList<LibItemBean> = dao.finallLibItem()
            withContext(Dispatchers.Main) {
                temps.reverse()
                // The list is reversed first, so with eight rows the last five in DAO order are
                // shown, last one first; five or fewer rows are shown whole.
                if (temps.size > 5) {
                    top5List.set(temps.subList(0, 5))
                } else {
                    top5List.set(temps)
                }
            }
        }
    }

    //首页功能
    fun getHomeTopUI() {
        if (App.homtUI8 != null) {
            home8List.set(App.homtUI8)
        }
        if (App.homtUI2 != null) {
            home2List.set(App.homtUI2)
        }
        val cacheHome = CacheUtil.getHomeCache()
        if (cacheHome != null) {
            home8List.set(cacheHome.tools)
            home2List.set(cacheHome.headTools)
        }
        // On failure the empty handler keeps whatever App or cache values were already set.
        request(
            { apiService.getHomeUI() }, {
                home8List.set(it?.tools)
                home2List.set(it?.headTools)
                CacheUtil.putHomeCache(it)
            },
            {}
        )
    }


}
