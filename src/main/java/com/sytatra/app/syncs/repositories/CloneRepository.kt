/*
 * Repository over the clone DAO that reads and writes clone rows for one business. It keeps the
 * stored set matched to an incoming list, using each row's model as the key.
 */
package com.sytatra.app.syncs.repositories

import android.content.Context
import com.sytatra.app.repositories.BaseRepository
import com.sytatra.app.syncs.models.Clone
import com.sytatra.app.utils.Carbon

class CloneRepository(context: Context) : BaseRepository(context) {
    suspend fun getAll(business_id : Long = appbook.businessId) : List<Clone> {
        return appdatabase.cloneDao().get(business_id)
    }

    /**
     * Reconciles rows by model only, and only against the current business's rows. Incoming models
     * that are not stored are inserted with fresh timestamps. Stored models missing from the input
     * are deleted. Rows present on both sides are left as they are, so their other fields are not
     * updated here.
     */
    suspend fun updateCloneable(clones : Array<Clone>) {
        val existingClones = getAll()
        val clones1 = clones.toList()
        // clean clone that doesn't exist in clones
        val models = clones1.map {
            it.model
        }
        val cloneToDeletes = existingClones.filter { !models.contains(it.model) }
        // create clone which does not exist in existingClones
        val models1 = existingClones.map {
            it.model
        }
        val clonesToAdd = clones1.filter { !models1.contains(it.model) }

        // add new clones
        for (clone in clonesToAdd) {
            clone.created_at = Carbon.now().format()
            clone.updated_at = Carbon.now().format()
            appdatabase.cloneDao().create(clone)
        }

        // delete clones
        for (clone in cloneToDeletes) {
            delete(clone)
        }
    }

    /**
     * Stamps updated_at before the write, so callers need not set it themselves.
     */
    suspend fun update(clone: Clone) {
        clone.updated_at = Carbon.now().format()
        appdatabase.cloneDao().update(clone)
    }

    suspend fun delete(clone : Clone) {
        appdatabase.cloneDao().delete(clone)
    }
}
