/*
 * Room DAO for pull records: insert replaces on a key conflict, update and delete match by primary
 * key, and get returns only the most recently created pull of a business, or null.
 */
package com.sytatra.app.syncs.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sytatra.app.syncs.models.Pull

@Dao
interface PullDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(pull: Pull)

    @Update
    suspend fun update(pull: Pull)

    @Delete
    suspend fun delete(pull: Pull)

    @Query("SELECT * FROM pulls WHERE business_id = :business_id ORDER BY created_at DESC LIMIT 1")
    suspend fun get(business_id: Long): Pull?
}
