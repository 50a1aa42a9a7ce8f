/*
 * Keeps item units and the items that use them in step: before a unit is updated or deleted, its
 * stored row is read by uuid and every item holding that row's name is renamed or cleared through
 * ItemRepository without history. The other methods list units by business and name pattern, test
 * for a name clash, and return a unit by name, building one when none exists.
 */
package com.sytatra.app.repositories.items

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.sytatra.app.daos.ItemunitDao
import com.sytatra.app.models.Itemunit
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.syncs.daos.SyncableDao
import com.sytatra.app.utils.Helper
import kotlinx.coroutines.flow.Flow

class ItemunitRepository(context: Context) : SyncableBaseRepository<Itemunit>(context) {

    override val model = "Itemunit"
    override val table = "itemunits"
    override val dao = appdatabase.itemunitDao() as SyncableDao<Itemunit>
    private val mItemRepository = ItemRepository(context)

    // Renames the unit on every item that used the stored name
    override suspend fun updating(entity: Itemunit, record: Boolean): Itemunit {
        // The stored row is read before the new values are saved, so it.name is still the old
        // name; if no row exists, items stay untouched.
        getByUuid(entity.uuid)?.let {
            mItemRepository.updateUnitOfMultipleWithoutCreatingHistory(it.name, entity.name)
        }
        return entity
    }

    // Clears the unit on every item that used the stored name
    override suspend fun deleting(entity: Itemunit, record: Boolean): Itemunit {
        getByUuid(entity.uuid, true)?.let {
            mItemRepository.updateUnitOfMultipleWithoutCreatingHistory(it.name, null)
        }
        return entity
    }

    fun flowMultiple(name: String? = null, business_id: Long = appbook.businessId): Flow<List<Itemunit>> {
        // The name is wrapped in %, so "kg" is passed as "%kg%" and null gives "%%".
        return appdatabase.itemunitDao().flowMultiple(business_id, "%" + (name ?: "") + "%")
    }

    suspend fun isExistByName(name: String, exclude: String? = null, withTrash: Boolean = true, business_id: Long = appbook.businessId): Boolean {

        var query = "SELECT COUNT(id) FROM itemunits WHERE business_id = ? AND name = ?"
        val bindings = mutableListOf<Any>(business_id, name)

        // Leaving out the row with this uuid lets a unit keep its own name without counting as a
        // clash.
        exclude?.let { query += " AND uuid != ?"; bindings.add(it); }

        // Rows with deleted_at set still count unless withTrash is false.
        if (!withTrash) query += " AND deleted_at IS NULL"

        return appdatabase.itemunitDao().getCount(SimpleSQLiteQuery(query, bindings.toTypedArray())) >= 1
    }

    suspend fun getOrCreateByName(name: String, business_id: Long = appbook.businessId): Itemunit {

        // A new unit is built and passed to create only when the lookup by name returns null.
        return (dao as ItemunitDao).getByName(business_id, name) ?: Itemunit(
            appdatabase.idDao().nextId(17).toLong(),
            Helper.uuid(),
            business_id,
            name,
            appdatabase.idDao().nextOrder(17).toLong()
        ).also { create(it) }
    }

}
