/*
 * Loads the library items of type 7 from the app database on a background coroutine, then switches
 * to the main thread to reverse them and publish them through an observable list.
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

class ImportAudioActVM : BaseViewModel() {

    /**
     * Stays null until the first load finishes.
     */
    val allAudioImportList = ObservableField<List<LibItemBean>>()

    fun getAudioImportList() {
        // Each call starts its own coroutine, so repeated calls each set the field when they
        // finish.
        GlobalScope.launch(Dispatchers.IO) {
            val data =  AppDataBase.getDatabase(App.app).LibItemDao()
                .findLibItemsByType(7)
            withContext(Dispatchers.Main) {
                // Reverses the fetched list in place before publishing, so observers get the DAO
                // order inverted.
                data.reverse()
                allAudioImportList.set(data)
            }
        }
    }

}
