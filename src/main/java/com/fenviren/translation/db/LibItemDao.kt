/*
 * Declares Room's suspending operations on Table_LibItem. Update and delete match rows by the uid
 * primary key, and the queries return every row, the rows of one fileType, or one row by uid.
 */
package com.fenviren.translation.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LibItemDao {
    /**
     * Returns the new row id; a duplicate uid makes the insert throw.
     */
    @Insert
    suspend fun inserLibItem(libItem: LibItemBean): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateLibItem(libItem: LibItemBean):Int

    @Delete
    suspend fun deleteLibItem(libItem: LibItemBean):Int

    @Query("SELECT * FROM Table_LibItem")
     suspend fun finallLibItem(): MutableList<LibItemBean>

    @Query("SELECT * FROM Table_LibItem WHERE fileType=:fileType")
    suspend fun findLibItemsByType(fileType: Int): MutableList<LibItemBean>

    /**
     * Looks up by uid, the primary key, not by id. Null when no row has that uid.
     */
    @Query("SELECT * FROM Table_LibItem WHERE uid=:uid")
    suspend fun findLibItemById(uid: String?): LibItemBean?

    @Query("DELETE FROM Table_LibItem")
    suspend fun deleteAll():Int

}
