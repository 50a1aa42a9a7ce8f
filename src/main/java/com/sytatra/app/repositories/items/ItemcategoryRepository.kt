/*
 * Stores item categories per business and keeps the category name stored on items in step with
 * them. The base repository's updating and deleting hooks rewrite the matching items through
 * ItemRepository, then return the entity unchanged. Lookups are limited to one business_id, which
 * defaults to the current book's business.
 */
package com.sytatra.app.repositories.items

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.sytatra.app.daos.ItemcategoryDao
import com.sytatra.app.models.Itemcategory
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.syncs.daos.SyncableDao
import com.sytatra.app.utils.Helper
import kotlinx.coroutines.flow.Flow

class ItemcategoryRepository(context: Context) : SyncableBaseRepository<Itemcategory>(context) {
    override val model = "Itemcategory"
    override val table = "itemcategories"
    override val dao: SyncableDao<Itemcategory> = appdatabase.itemcategoryDao()
    private val mItemRepository = ItemRepository(context)

    /**
     * The stored row is read before the new values are saved, so it.name is still the old name.
     * Items with that name get entity.name, and no history is created. If the uuid is not found,
     * no items are changed.
     */
    override suspend fun updating(entity: Itemcategory, record: Boolean):Itemcategory{
        // update the category name of items that has the same name
        val oldItemcategory = getByUuid(entity.uuid)
        oldItemcategory?.also {
            mItemRepository.updateCategoryOfMultipleWithoutCreatingHistory(oldCategory = it.name, newCategory = entity.name)
        }

        return entity
    }
    /**
     * Items whose category is the removed category's name get a null category.
     */
    override suspend fun deleting(entity: Itemcategory, record: Boolean):Itemcategory{
        // update the category name of items that has the same name
        val oldItemcategory = getByUuid(entity.uuid, true)
        oldItemcategory?.also {
            mItemRepository.updateCategoryOfMultipleWithoutCreatingHistory(oldCategory = it.name, newCategory = null)
        }

        return entity
    }

    fun flowMultiple(
        name: String? = null,
        business_id: Long = appbook.businessId
    ): Flow<List<Itemcategory>> {
        return appdatabase.itemcategoryDao().flowMultiple(
            business_id = business_id,
            name = "%${name ?: ""}%",
        )
    }

    suspend fun getFirstAccordingName(
        business_id: Long = appbook.businessId
    ) :Itemcategory? {
        val args = mutableListOf<Any?>()
        // This returns the alphabetically first category that is not soft-deleted, or null if the
        // business has none.
        var sql = "SELECT * FROM itemcategories WHERE business_id = ? AND deleted_at IS NULL ORDER BY name ASC LIMIT 1"
        args.add(business_id)
        return appdatabase.itemcategoryDao().get(
            SimpleSQLiteQuery(
                sql,
                args.toTypedArray()
            )
        )
    }

    /**
     * The result is true when at least one row matches the exact name. Set exclude to a category's
     * own uuid so that it is not counted against itself when it is edited. By default,
     * soft-deleted rows are counted too.
     */
    suspend fun isExistByName(name: String,exclude: String? = null,  withTrash:Boolean = true, business_id: Long = appbook.businessId): Boolean {
        val args = mutableListOf<Any?>()
        var sql = "SELECT COUNT(id) FROM itemcategories WHERE business_id = ? AND name = ?"
        args.add(business_id)
        args.add(name)
        exclude?.also { uuid ->
            sql += " AND uuid != ?"
            args.add(uuid)
        }
        if(!withTrash)
            sql += " AND deleted_at IS NULL"
        return appdatabase.itemcategoryDao().getCount(
            SimpleSQLiteQuery(
                sql,
                args.toTypedArray()
            )
        ) >= 1
    }

    suspend fun getOrCreateByName(name: String, business_id: Long = appbook.businessId): Itemcategory {
        (dao as ItemcategoryDao).let {
            // check if it exists
            var record = it.getByName(business_id = business_id, name= name)
            if(record != null)
                return record

            // Create the category
            val idDao = appdatabase.idDao()
            record = Itemcategory(
                id = idDao.nextId(16),
                uuid = Helper.uuid(),
                business_id = business_id,
                name = name,
                order = idDao.nextOrder(16)
            )
            create(record)
            return record
        }
    }
}
