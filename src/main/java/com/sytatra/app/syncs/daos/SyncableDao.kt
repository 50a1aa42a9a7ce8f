/*
 * Generic Room DAO for Syncable entity types: it provides insert-or-replace, update and delete for
 * T, and query runs a caller-built SupportSQLiteQuery whose columns must map onto T.
 */
package com.sytatra.app.syncs.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import com.sytatra.app.syncs.models.Syncable

@Dao
interface SyncableDao<T: Syncable> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(entity: T)

    @Update
    suspend fun update(entity: T)

    @Delete
    suspend fun delete(entity: T)

    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): List<T>
}
