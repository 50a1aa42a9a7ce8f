/*
 * Keeps the Pull row for a business in the database and stamps its times as it goes: create sets
 * both updated_at and created_at, update refreshes only updated_at, and delete passes the row to
 * the DAO as it is.
 */
package com.sytatra.app.syncs.repositories

import android.content.Context
import com.sytatra.app.repositories.BaseRepository
import com.sytatra.app.syncs.models.Pull
import com.sytatra.app.utils.Carbon

class PullRepository(context: Context) : BaseRepository(context) {

    suspend fun get(business_id: Long = appbook.businessId): Pull? {
        return appdatabase.pullDao().get(business_id)
    }

    /**
     * This is true when the DAO finds no Pull for the business, and SyncViewModel checks it before
     * creating one.
     */
    suspend fun isEmpty(business_id: Long): Boolean {
        return get(business_id) == null
    }

    suspend fun create(pull: Pull) {
        pull.updated_at = Carbon.now().format()
        pull.created_at = Carbon.now().format()
        return appdatabase.pullDao().create(pull)
    }

    suspend fun update(pull: Pull) {
        pull.updated_at = Carbon.now().format()
        return appdatabase.pullDao().update(pull)
    }

    suspend fun delete(pull: Pull) {
        return appdatabase.pullDao().delete(pull)
    }
}
