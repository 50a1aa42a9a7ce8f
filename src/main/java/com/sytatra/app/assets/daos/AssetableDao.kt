/*
 * Generic Room DAO for Assetable subtypes: reads run a caller-built query, and writes insert,
 * update or delete one entity.
 */
package com.sytatra.app.assets.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import com.sytatra.app.assets.models.Assetable

@Dao
interface AssetableDao <T : Assetable> {

    /**
     * Room cannot check this SQL when compiling, so the returned columns must map onto T.
     */
    @RawQuery
    suspend fun query(query: SupportSQLiteQuery): List<T>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(entity: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: T)

    @Delete
    suspend fun delete(entity: T)

}
