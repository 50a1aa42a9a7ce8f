/*
 * Base class for repositories of Syncable entities. It wraps a SyncableDao with timestamps,
 * overridable lifecycle hooks and change history kept through HistoryRepository. Create, update
 * and delete run a hook that may replace the entity, record history when record is true, write
 * through the dao, then run a follow-up hook. Subclasses supply the table name for raw SQL, the
 * model name that tags history rows, and the dao.
 */
package com.sytatra.app.syncs.repositories

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.syncs.daos.SyncableDao
import com.sytatra.app.syncs.models.History
import com.sytatra.app.syncs.models.Syncable
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.Comparison
import com.sytatra.app.utils.Helper
import com.sytatra.app.utils.gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException

abstract class SyncableRepository <T: Syncable>(context: Context) {

    abstract val table: String
    abstract val model: String
    abstract val dao: SyncableDao<T>

    protected val appdatabase = Appdatabase.getInstance(context)
    protected val appbook = Appbook(context)

    /**
     * Columns left out of the update diff; updated_at is set on every update, so it would
     * otherwise always show as changed.
     */
    protected open val ignoredHistoryColumns = listOf("updated_at")

    private val historyRepository = HistoryRepository(context)

    /**
     * Hooks ending in -ing return the entity that is actually written; the defaults return it
     * unchanged.
     */
    protected open suspend fun creating(entity: T, record: Boolean): T {
        return entity
    }

    protected open suspend fun created(entity: T, record: Boolean) {
    }

    protected open suspend fun updating(entity: T, record: Boolean): T {
        return entity
    }

    protected open suspend fun updated(entity: T, record: Boolean) {
    }

    protected open suspend fun deleting(entity: T, record: Boolean): T {
        return entity
    }

    protected open suspend fun deleted(entity: T, record: Boolean) {
    }

    suspend fun getById(id: Long): T? {
        val query = SimpleSQLiteQuery("SELECT * FROM $table WHERE id = ? LIMIT 1", arrayOf(id))
        return dao.query(query).firstOrNull()
    }

    suspend fun create(entity: T, record: Boolean = true) {
        // Timestamps are set before the creating hook runs, so the hook sees them.
        entity.created_at = Carbon.now().format()
        entity.updated_at = Carbon.now().format()
        creating(entity, record).let { newEntity ->
            if (record) { recordCreateHistory(newEntity) }
            dao.create(newEntity)
            created(newEntity, record)
        }
    }

    suspend fun update(entity: T, record: Boolean = true) {
        entity.updated_at = Carbon.now().format()
        // History is recorded before dao.update because recordUpdateHistory reads the stored row
        // by id; once the row is written, the diff would be empty.
        updating(entity, record).let { newEntity ->
            if (record) {recordUpdateHistory(newEntity)}
            dao.update(newEntity)
            updated(newEntity, record)
        }
    }

    suspend fun delete(entity: T, record: Boolean = true) {
        // Stored entities are soft deleted when recording; otherwise the row and its history are removed.
        if (entity.id > 0 && record) {
            // The soft delete goes through the updating and updated hooks, not the deleting ones.
            // An entity with id 5 and record true keeps its row, gains deleted_at and gets a
            // Delete history row.
            entity.deleted_at = Carbon.now().format()
            updating(entity, record).let { newEntity ->
                recordDeleteHistory(newEntity)
                dao.update(newEntity)
                updated(newEntity, record)
            }
        } else {
            // Reached when id is 0 or less, or record is false; the entity's history rows are
            // removed before the row itself.
            deleting(entity, record).let { newEntity ->
                historyRepository.deleteAllOfEntity(model, newEntity.id)
                dao.delete(newEntity)
                deleted(newEntity, record)
            }
        }
    }

    /**
     * Clears deleted_at and passes record as true to the hooks, but writes no history row.
     */
    suspend fun restore(entity: T) {
        entity.deleted_at = null
        updating(entity, true).let { newEntity ->
            dao.update(newEntity)
            updated(newEntity, true)
        }
    }

    suspend fun updateOrCreate(entity: T, record: Boolean = true) {
        // A stored row with the same id means update; otherwise create.
        getById(entity.id).let {
            if (it != null) { return update(entity, record) }
            return create(entity, record)
        }
    }

    suspend fun replaceId(oldId: Long, newId: Long) {
        val sql = "UPDATE $table SET id = ? WHERE id = ?"
        // History rows are moved to the new id so the entity's history stays attached.
        dao.query(SimpleSQLiteQuery(sql, arrayOf(newId, oldId)))
        historyRepository.updateHistoryableId(model, oldId, newId)
    }

    suspend fun deleteById(id: Long, record: Boolean = true) {
        getById(id)?.let { item -> delete(item, record) }
    }

    suspend fun restoreById(id: Long) {
        getById(id)?.let { item -> restore(item) }
    }

    suspend fun deleteMultipleSyncedWhereIdNotIn(
        ids: List<Long>,
        record: Boolean = true,
        businessId: Long = appbook.businessId
    ) {
        // With no ids, nothing is deleted.
        if (ids.isEmpty()) {return}
        getMultipleSyncedWhereIdNotIn(businessId, ids).forEach {
            item -> delete(item, record)
        }
    }

    private suspend fun recordCreateHistory(entity: T) {
        createHistory(entity, "Create")
    }

    private suspend fun recordUpdateHistory(entity: T) {
        // No stored row means no diff and no history.
        val original = getById(entity.id) ?: return
        val difference = Comparison.difference(original, entity, ignoredHistoryColumns)
        // One history row per changed column. Earlier Update rows for the same column are removed
        // first, so each column keeps only its latest change.
        difference.forEach { (key, value) ->
            historyRepository.deleteAllOfColumnByAction(
                model, entity.id, key, "Update"
            )
            createHistory(entity, "Update", key, value)
        }
    }

    private suspend fun recordDeleteHistory(entity: T) {
        createHistory(entity, "Delete")
    }

    private suspend fun createHistory(
        entity: T,
        action: String,
        changedColumn: String? = null,
        field: Comparison.Field? = null
    ) {
        // Falls back to the current business when the entity's business_id is 0.
        historyRepository.create(History(
            0L,
            if (entity.business_id != 0L ) entity.business_id else appbook.businessId,
            model,
            entity.id,
            action,
            changedColumn,
            stringToJsonElement(field?.oldValue),
            stringToJsonElement(field?.newValue)
        ))
    }

    private suspend fun getMultipleSyncedWhereIdNotIn(businessId: Long, ids: List<Long>): List<T> {
        var args = mutableListOf<Any>()
        // Only rows with id 1 or more are matched. businessId is added after whatever sqlNotIn
        // placed in args, matching the final placeholder.
        val sql = "SELECT * FROM $table WHERE id >= 1 AND id ${
            Helper.sqlNotIn(ids, args)
        } AND business_id = ?"
        args.add(businessId)
        return dao.query(SimpleSQLiteQuery(sql, args.toTypedArray()))
    }

    private fun stringToJsonElement(json: String?): JsonElement? {
        if (json == null) return null
        return try {
            gson().fromJson(json, JsonElement::class.java)
        } catch (e: JsonSyntaxException) {
            // Text that is not valid JSON is encoded as a JSON string, so hello becomes the string
            // primitive "hello".
            gson().fromJson(gson().toJson(json), JsonElement::class.java)
        }
    }

}
