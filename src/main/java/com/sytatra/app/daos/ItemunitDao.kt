/*
 * Reads a business's live item units as a name-filtered list, by exact name, or as a raw count.
 */
package com.sytatra.app.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.sytatra.app.models.Itemunit
import com.sytatra.app.syncs.daos.SyncableDao
import kotlinx.coroutines.flow.Flow

@Dao
interface ItemunitDao : SyncableDao<Itemunit> {
    /**
     * Callers pass a LIKE pattern such as %kg%. The default %% lists every live unit of the
     * business, sorted by name.
     */
    @Query("SELECT * FROM itemunits WHERE business_id = :business_id AND name LIKE :name AND deleted_at IS NULL ORDER BY name")
    fun flowMultiple(business_id: Long, name: String = "%%"): Flow<List<Itemunit>>

    @Query("SELECT * FROM itemunits WHERE business_id = :business_id AND name = :name AND deleted_at IS NULL")
    suspend fun getByName(business_id: Long, name: String): Itemunit?

    @RawQuery
    suspend fun getCount(query: SupportSQLiteQuery): Long
}
