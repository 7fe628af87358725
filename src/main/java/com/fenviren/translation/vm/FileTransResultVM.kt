/*
 * Backs a file translation detail screen. Given an item id, it reads that library item from the
 * local database on the IO dispatcher and copies its order id, file path and text reference into
 * observable fields bound by the view; if no row is found, every field is left unchanged.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.db.LibItemDao
import com.fenviren.translation.ext.isEmptyOrNull
import com.fenviren.translation.ext.toastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/*
* 文件翻译详情
* **/
class FileTransResultVM : BaseViewModel() {
    val leftLanguageText: ObservableField<String> = ObservableField("原文")
    val rightLanguageText: ObservableField<String> = ObservableField("译文")

    val libItemData: ObservableField<LibItemBean?> = ObservableField()

    val orderId: ObservableField<String> = ObservableField("")
    val tsFilePath: ObservableField<String> = ObservableField("")
    val filePath: ObservableField<String> = ObservableField("")
    val bdTaskId: ObservableField<String> = ObservableField("")


    fun getLibItem(itemId: String) {
        // Ids failing isEmptyOrNull show a toast and start no query.
        if (itemId.isEmptyOrNull()) {
            toastShort("数据错误")
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val dao: LibItemDao = AppDataBase.getDatabase(App.app).LibItemDao()
            val temp: LibItemBean? = dao.findLibItemById(itemId)
            if (temp != null) {
                orderId.set(temp.orderId)
                filePath.set(temp.fileRealPath)
                // A text path containing a slash goes to tsFilePath; any other value is taken as
                // bdTaskId.
                if (temp.fileTextPath.contains("/"))
                    tsFilePath.set(temp.fileTextPath)
                else
                    bdTaskId.set(temp.fileTextPath)
                // All fields here are set from the IO coroutine, without switching to the main
                // thread.
                libItemData.set(temp)
            }
        }
    }


}
