/*
 * Room access to the assets table: suspend insert, update and delete of single rows, and a read of
 * all rows.
 */
package com.sytatra.app.assets.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sytatra.app.assets.models.Asset

@Dao
interface AssetDao {

    /**
     * With REPLACE, a row that clashes on id or on the unique model index is removed first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(asset: Asset)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(asset: Asset)

    @Delete
    suspend fun delete(asset: Asset)

    @Query("SELECT * FROM assets")
    suspend fun get(): List<Asset>

}
