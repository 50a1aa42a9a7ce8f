/*
 * Room DAO for clone rows: insert replaces a row on a primary-key conflict, update and delete
 * match by primary key, and get returns all clones of one business in no set order.
 */
package com.sytatra.app.syncs.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sytatra.app.syncs.models.Clone

@Dao
interface CloneDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(clone: Clone)

    @Update
    suspend fun update(clone: Clone)

    @Delete
    suspend fun delete(clone: Clone)

    @Query("SELECT * FROM clones WHERE business_id = :business_id")
    suspend fun get(business_id: Long): List<Clone>
}
