/*
 * Thin repository over the history DAO. Most queries default the business to appbook.businessId,
 * and latest exposes the newest entry as a Flow rather than a single read. Writes go straight to
 * the DAO, and only create sets timestamps.
 */
package com.sytatra.app.syncs.repositories

import android.content.Context
import com.sytatra.app.repositories.BaseRepository
import com.sytatra.app.syncs.models.History
import com.sytatra.app.utils.Carbon
import kotlinx.coroutines.flow.Flow

class HistoryRepository(context: Context) : BaseRepository(context) {
    fun latest(business_id : Long = appbook.businessId) : Flow<History?> {
        return appdatabase.historyDao().latest(business_id)
    }

    /**
     * Sends the limit (15 by default) and the "Create" action name to the DAO query, with the
     * business id. The query's own filter lives in the DAO.
     */
    suspend fun getCreateOrNonTemporary(limit: Int = 15, action_create : String = "Create", business_id: Long = appbook.businessId): List<History> {
        return appdatabase.historyDao().getCreateOrNonTemporary(business_id, action_create, limit)
    }

    suspend fun getLatest(business_id: Long = appbook.businessId) : History? {
        return appdatabase.historyDao().getLatest(business_id)
    }

    suspend fun getCount(business_id: Long = appbook.businessId) : Long {
        return appdatabase.historyDao().getCount(business_id)
    }

    /**
     * Tests for emptiness by asking for the latest entry instead of a count. Any non-null result
     * means at least one row exists.
     */
    suspend fun isNotEmpty(business_id: Long = appbook.businessId) : Boolean {
        return getLatest(business_id) != null
    }

    suspend fun deleteByHistoryable(historyableType : String, historyableId : Long) {
        appdatabase.historyDao().deleteByHistoryable(historyableType, historyableId)
    }

    suspend fun delete(history: History) {
        appdatabase.historyDao().delete(history)
    }

    /**
     * Sets both created_at and updated_at to the current time before inserting, overwriting any
     * values the caller set.
     */
    suspend fun create(history : History) {
        history.created_at = Carbon.now().format()
        history.updated_at = Carbon.now().format()
        appdatabase.historyDao().create(history)
    }

    /**
     * Moves every history reference for the given type from the old id to the new id, so entries
     * stay attached after a record's id changes.
     */
    suspend fun updateHistoryableId(historyableType: String, historyableOldId: Long, historyableNewId: Long) {
        appdatabase.historyDao().updateHistoryableId(historyableType, historyableOldId, historyableNewId)
    }

    suspend fun deleteById(id: Long) {
        appdatabase.historyDao().deleteById(id)
    }

    suspend fun deleteAllOfEntity(historyable_type: String, historyable_id: Long) {
        appdatabase.historyDao().deleteAllOfEntity(historyable_type, historyable_id)
    }

    suspend fun deleteAllOfColumnByAction(historyable_type: String, historyable_id: Long, changed_column: String, action: String) {
        appdatabase.historyDao().deleteAllOfColumnByAction(historyable_type, historyable_id, changed_column, action)
    }

    /**
     * Unlike the other lookups this one has no default business, so the caller must pass the
     * business id explicitly.
     */
    suspend fun getLatestOfColumnFollowingCreatedAt(business_id: Long, historyable_type: String, historyable_id: Long, changed_column: String): History? {
        return appdatabase.historyDao().getLatestOfColumnFollowingCreatedAt(business_id, historyable_type, historyable_id, changed_column)
    }
}
