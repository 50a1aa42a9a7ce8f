/*
 * Generic base for DAO-backed repositories of Assetable entities. Subclasses supply the dao and
 * the table name. The shared methods build raw SQL against that table, stamp timestamps through
 * Carbon before writes, and send every read and write through the dao. updateOrCreate picks a
 * write path by first looking up the id. deleteMultipleWhereIdNotIn prunes rows missing from a
 * kept-id list, one entity at a time.
 */
package com.sytatra.app.assets.repositories

import android.content.Context

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.assets.models.Assetable
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.Helper

abstract class AssetableRepository<T : Assetable>(context: Context) {

    protected val appdatabase = Appdatabase.getInstance(context)

    abstract val dao: AssetableDao<T>

    abstract val table: String

    abstract val model: String

    protected val appbook: Appbook = Appbook(context)

    suspend fun getById(id: Long): T? {
        // The table name is interpolated because SQL placeholders cannot bind identifiers, while
        // the id is bound as an argument; LIMIT 1 plus firstOrNull yields null when no row
        // matches.
        val sql = "SELECT * FROM $table WHERE id = ? LIMIT 1"
        val args = arrayOf(id)
        val query: SupportSQLiteQuery = SimpleSQLiteQuery(sql, args)
        return dao.query(query).firstOrNull()
    }

    suspend fun create(entity: T) {
        // created_at and updated_at each take their own now() reading.
        entity.created_at = Carbon.now().format()
        entity.updated_at = Carbon.now().format()
        dao.create(entity)
    }

    suspend fun update(entity: T) {
        entity.updated_at = Carbon.now().format()
        dao.update(entity)
    }

    suspend fun delete(entity: T) {
        dao.delete(entity)
    }

    suspend fun restore(entity: T) {
        // Restore writes through dao.update directly, so updated_at is left unchanged.
        entity.deleted_at = null
        dao.update(entity)
    }

    suspend fun updateOrCreate(entity: T) {
        // Costs an extra query per call: an existing id goes to update, which keeps the entity's
        // created_at, otherwise create stamps both timestamps.
        if (getById(entity.id) != null) {
            update(entity)
        } else {
            create(entity)
        }
    }

    /**
     * Delete assetables whose ids are not in the given list
     *
     * @param ids ids to keep; nothing is deleted when null or empty
     */
    suspend fun deleteMultipleWhereIdNotIn(ids: List<Long>?) {
        if (ids.isNullOrEmpty()) return
        var unusedEntries = getMultipleWhereIdNotIn(ids)

        unusedEntries.forEach {
            // Each unused row is removed through delete, so rows go one dao call at a time rather
            // than in a single statement.
            delete(it)
        }
    }

    /**
     * Get assetables whose ids are not in the given list
     *
     * @param ids ids to exclude
     */
    private suspend fun getMultipleWhereIdNotIn(ids: List<Long>): List<T> {
        val args = mutableListOf<Any>()
        // args starts empty and is handed to Helper.sqlNotIn before serving as this query's bind
        // arguments.
        val sql = "SELECT * FROM $table WHERE id ${Helper.sqlNotIn(ids, args)}"

        val query: SupportSQLiteQuery = SimpleSQLiteQuery(sql, args.toTypedArray())
        return dao.query(query)
    }
}
