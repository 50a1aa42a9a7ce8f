/*
 * Builds raw SQL to list, count and sum one business's items and passes it to the item DAO, which
 * also runs bulk unit and category rewrites. The paged list and the totals share applyFilter, so a
 * category or tax filter narrows both alike. Each query builder adds placeholders and their bound
 * values to one list in matching order. Every query skips rows whose deleted_at is set. Methods
 * that take a business id default to the current one from appbook.
 */
package com.sytatra.app.repositories.items

import android.content.Context
import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery
import com.sytatra.app.models.Item
import com.sytatra.app.models.filters.ItemFilter
import com.sytatra.app.models.relationships.Computed
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.syncs.daos.SyncableDao
import kotlinx.coroutines.flow.Flow

class ItemRepository(context: Context) :
    SyncableBaseRepository<Item>(context) {

    override val model = "Item"

    override val table = "items"

    override val dao: SyncableDao<Item> = appdatabase.itemDao()

    fun pagingSource(
        filter: ItemFilter,
        searchQuery: String? = null,
        businessId : Long = appbook.businessId
    ): PagingSource<Int, Item> =
        appdatabase.itemDao().pagingSource(queryIndex(businessId, filter, searchQuery))

    fun uncategorizedItemsComputation(businessId : Long = appbook.businessId): Flow<Computed> {
        return appdatabase.itemDao().flowComputed(SimpleSQLiteQuery(
            "SELECT COUNT(id) as `count` " +
                    "FROM items " +
                    "WHERE business_id = ? AND category IS NULL AND deleted_at IS NULL;", arrayOf(businessId)))
    }

    suspend fun getComputed(
            filter: ItemFilter,
            businessId : Long = appbook.businessId
    ): Computed {
        return appdatabase.itemDao().getComputed(queryCompute(businessId, filter))
    }

    suspend fun updateUnitOfMultipleWithoutCreatingHistory(
        oldUnit: String?,
        newUnit: String?,
        business_id: Long = appbook.businessId
    ) {
        appdatabase.itemDao().updateUnitOfMultipleWithoutCreatingHistory(business_id, oldUnit, newUnit)
    }

    suspend fun updateCategoryOfMultipleWithoutCreatingHistory(
        oldCategory: String?,
        newCategory: String?,
        business_id: Long = appbook.businessId
    ) {
        appdatabase.itemDao().updateCategoryOfMultipleWithoutCreatingHistory(business_id, oldCategory, newCategory)
    }

    /**
     * Builds the paged list query in this order: business id, filter conditions, optional search,
     * the soft-delete check, then an ORDER BY in which any grouping key comes before the sort key.
     */
    private fun queryIndex(
            businessId: Long,
            filter: ItemFilter,
            searchQuery: String?
    ): SimpleSQLiteQuery {
        var query = "SELECT items.* FROM items WHERE items.business_id = ?"
        val bindArgs = mutableListOf<Any>(businessId)
        query += applyFilter(filter, bindArgs)
        if (searchQuery != null) {
            query += " AND (items.name LIKE ? OR items.description LIKE ?)"

            // The same pattern is bound twice, once for name and once for description; for
            // example, searching "tea" binds "%tea%" to both.
            bindArgs.add("%$searchQuery%")
            bindArgs.add("%$searchQuery%")
        }
        query += " AND items.deleted_at IS NULL"

        // Grouping clauses end with a comma so the sort clause can follow
        query += when (filter.group_by) {
            1 -> {
                " ORDER BY (case when items.category is null then 'zzzzzz' else CAST(items.category AS varchar(255)) end) ASC,"
            }
            2 -> {
                " ORDER BY (case when items.category is null then 'zzzzzz' else CAST(items.category AS varchar(255)) end) DESC,"
            }
            3 -> {
                " ORDER BY (case when items.taxable = 1 then 1 when items.taxable is null then 3 else 2 end) ASC,"
            }
            else -> {
                " ORDER BY"
            }
        }

        // Sort values outside 1..4 fall back to the stored order column.
        query += when (filter.sort_by) {
            1 -> {
                " items.name ASC"
            }
            2 -> {
                " items.name DESC"
            }
            3 -> {
                " items.price ASC"
            }
            4 -> {
                " items.price DESC"
            }
            else -> {
                " items.`order` ASC"
            }
        }

        return SimpleSQLiteQuery(query, bindArgs.toTypedArray())
    }

    private fun queryCompute(
            businessId: Long,
            filter: ItemFilter
    ): SimpleSQLiteQuery {
        // Uses the same filter as the list but no search or ordering, so the totals ignore any
        // search text.
        var query = "SELECT COUNT(items.id) as `count`, SUM(items.price) as `sum` FROM items WHERE items.business_id = ?"
        val bindArgs = mutableListOf<Any>(businessId)
        query += applyFilter(filter, bindArgs)
        query += " AND items.deleted_at IS NULL"
        return SimpleSQLiteQuery(query, bindArgs.toTypedArray())
    }

    private fun applyFilter(
        filter: ItemFilter,
        bindArgs: MutableList<Any>
    ): String {
        var query = ""
        // A null filter category selects only uncategorized items. The one fixed value below adds
        // no category condition, and any other value must match exactly.
        if (filter.category == null) {
            query += " AND items.category IS NULL"
        } else if (filter.category != "f5a18285-5c3a-4d50-adc9-7b43efd78e76") {
            query += " AND items.category = ?"
            bindArgs.add(filter.category!!)
        }

        // Tax 0 leaves taxable unfiltered; 1 binds 1, and every other value binds 0.
        if (filter.tax != 0) {
            query += " AND items.taxable = ?"

            if (filter.tax == 1) {
                bindArgs.add(1)
            } else {
                bindArgs.add(0)
            }
        }

        return query
    }
}
