/*
 * Finds a business's setting by name, or null when absent. If names repeat, Room returns the first
 * row.
 */
package com.sytatra.app.daos

import androidx.room.Dao
import androidx.room.Query
import com.sytatra.app.models.Setting
import com.sytatra.app.syncs.daos.SyncableDao

@Dao
interface SettingDao : SyncableDao<Setting> {
    @Query("SELECT * FROM settings WHERE business_id = :business_id AND name = :name")
    suspend fun getByName(business_id: Long, name: String): Setting?
}
