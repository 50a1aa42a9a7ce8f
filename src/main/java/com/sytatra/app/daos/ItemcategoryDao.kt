/*
 * Reads a business's live item categories: a name-filtered list, an exact-name lookup, and raw
 * queries for a single row and a count.
 */
package com.sytatra.app.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.sytatra.app.models.Itemcategory
import com.sytatra.app.syncs.daos.SyncableDao
import kotlinx.coroutines.flow.Flow

@Dao
interface ItemcategoryDao : SyncableDao<Itemcategory> {
    /**
     * The default pattern %% matches every non-null name, so by default the flow lists all live
     * categories, sorted by name.
     */
    @Query("SELECT * FROM itemcategories WHERE business_id = :business_id AND name LIKE :name AND deleted_at IS NULL ORDER BY name")
    fun flowMultiple(business_id: Long, name: String = "%%"): Flow<List<Itemcategory>>

    @RawQuery
    suspend fun get(query: SupportSQLiteQuery): Itemcategory?

    @Query("SELECT * FROM itemcategories WHERE business_id = :business_id AND name = :name AND deleted_at IS NULL")
    suspend fun getByName(business_id: Long, name: String): Itemcategory?

    @RawQuery
    suspend fun getCount(query: SupportSQLiteQuery): Long
}
