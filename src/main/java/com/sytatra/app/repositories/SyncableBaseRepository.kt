/*
 * Looks up synced records by uuid, skipping soft-deleted rows with deleted_at set by default, and
 * gives subclasses an IdRepository.
 */
package com.sytatra.app.repositories

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.sytatra.app.repositories.ids.IdRepository
import com.sytatra.app.syncs.models.Syncable
import com.sytatra.app.syncs.repositories.SyncableRepository

abstract class SyncableBaseRepository<T: Syncable>(context: Context) : SyncableRepository<T>(context) {

    protected val mIdRepository: IdRepository = IdRepository(context)

    suspend fun getByUuid(uuid: String, withTrash: Boolean = false): T? {
        // With withTrash true, soft-deleted rows can match too; the uuid is bound as a parameter,
        // only the table name is interpolated.
        val where = if (withTrash)
            "uuid = ?"
        else
            "uuid = ? AND deleted_at IS NULL"

        val table = table
        val query = SimpleSQLiteQuery("SELECT * FROM $table WHERE $where LIMIT 1", arrayOf(uuid))
        return dao.query(query).firstOrNull()
    }

}
