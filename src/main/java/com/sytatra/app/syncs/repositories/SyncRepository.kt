/*
 * Keeps the Sync row for a business in the database and stamps its times the same way. create sets
 * created_at and updated_at, update sets only updated_at, and delete leaves both alone. flow
 * returns the DAO's Flow for the row, which SyncViewModel turns into LiveData.
 */
package com.sytatra.app.syncs.repositories

import android.content.Context
import com.sytatra.app.repositories.BaseRepository
import com.sytatra.app.syncs.models.Sync
import com.sytatra.app.utils.Carbon
import kotlinx.coroutines.flow.Flow

class SyncRepository(context: Context) : BaseRepository(context) {
    /**
     * When no id is given it falls back to appbook.businessId, and get does the same.
     */
    fun flow(business_id: Long = appbook.businessId): Flow<Sync?> {
        return appdatabase.syncDao().flow(business_id)
    }

    suspend fun get(business_id: Long = appbook.businessId): Sync? {
        return appdatabase.syncDao().get(business_id)
    }

    suspend fun isEmpty(business_id: Long): Boolean {
        return get(business_id) == null
    }

    suspend fun create(sync: Sync) {
        sync.created_at = Carbon.now().format()
        sync.updated_at = Carbon.now().format()
        return appdatabase.syncDao().create(sync)
    }

    suspend fun update(sync: Sync) {
        sync.updated_at = Carbon.now().format()
        return appdatabase.syncDao().update(sync)
    }

    suspend fun delete(sync: Sync) {
        return appdatabase.syncDao().delete(sync)
    }
}
