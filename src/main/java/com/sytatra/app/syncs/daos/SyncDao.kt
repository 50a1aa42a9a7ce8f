/*
 * Room DAO for sync records: get reads the newest row of a business by created_at once, while flow
 * watches the same query and emits a new value, possibly null, whenever the syncs table changes;
 * insert replaces on a key conflict.
 */
package com.sytatra.app.syncs.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sytatra.app.syncs.models.Sync

import kotlinx.coroutines.flow.Flow

@Dao
interface SyncDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(sync: Sync)

    @Update
    suspend fun update(sync: Sync)

    @Delete
    suspend fun delete(sync: Sync)

    @Query("SELECT * FROM syncs WHERE business_id = :business_id ORDER BY created_at DESC LIMIT 1")
    suspend fun get(business_id: Long): Sync?

    @Query("SELECT * FROM syncs WHERE business_id = :business_id ORDER BY created_at DESC LIMIT 1")
    fun flow(business_id: Long): Flow<Sync?>
}
