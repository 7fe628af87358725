/*
 * Keeps one Room database for the LibItemBean table, stored under the name Table_LibItem and built
 * on the first request, then reused. getDatabase is synchronized, so concurrent first calls cannot
 * build two instances.
 */
package com.fenviren.translation.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fenviren.translation.App

@Database(entities = arrayOf(LibItemBean::class), version = 1, exportSchema = true)
abstract class AppDataBase : RoomDatabase() {
    companion object {
        private var instance: AppDataBase? = null
        @Synchronized
        fun getDatabase(context: Context = App.getApp()): AppDataBase {
            instance?.let { return it }
            val database = Room.databaseBuilder(
                context.applicationContext,
                AppDataBase::class.java,
                "Table_LibItem"
            ).build()
            instance = database
            return database
        }
    }

    abstract fun LibItemDao(): LibItemDao
}
