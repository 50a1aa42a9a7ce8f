package com.sytatra.app.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.sytatra.app.models.Item
import com.sytatra.app.models.relationships.Computed
import com.sytatra.app.syncs.daos.SyncableDao
import kotlinx.coroutines.flow.Flow

@Dao
interface ItemDao : SyncableDao<Item> {
    @RawQuery(observedEntities = [Item::class])
    fun pagingSource(query: SupportSQLiteQuery): PagingSource<Int, Item>

    /**
     * The query must return a row; an aggregate such as COUNT always does.
     */
    @RawQuery(observedEntities = [Item::class])
    fun flowComputed(query: SupportSQLiteQuery): Flow<Computed>

    @RawQuery
    suspend fun getComputed(query: SupportSQLiteQuery): Computed

    /**
     * updated_at is left as it was. Only rows of this business with oldUnit change. Soft-deleted
     * items are included, and no match is a no-op.
     */
    @Query("UPDATE items SET unit = :newUnit WHERE unit = :oldUnit AND business_id = :business_id")
    suspend fun updateUnitOfMultipleWithoutCreatingHistory(business_id: Long, oldUnit: String?, newUnit: String?)

    /**
     * Same as the unit update, but scoped to category.
     */
    @Query("UPDATE items SET category = :newCategory WHERE category = :oldCategory AND business_id = :business_id")
    suspend fun updateCategoryOfMultipleWithoutCreatingHistory(business_id: Long, oldCategory: String?, newCategory: String?)
}
