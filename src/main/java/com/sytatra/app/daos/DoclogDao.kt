/*
 * Reads a business's live doclogs, highest id first, either as a Flow or once.
 */
package com.sytatra.app.daos

import androidx.room.Query
import androidx.room.Transaction
import com.sytatra.app.models.Doclog
import com.sytatra.app.syncs.daos.SyncableDao
import kotlinx.coroutines.flow.Flow

@androidx.room.Dao
interface DoclogDao : SyncableDao<Doclog> {
    /**
     * business_id is nullable, but "= NULL" matches no row in SQL, so a null id gives an empty
     * list.
     */
    @Query("SELECT * FROM doclogs WHERE business_id = :business_id AND deleted_at IS NULL " +
            "ORDER BY id DESC")
    @Transaction
    fun flowAll(business_id: Long?): Flow<List<Doclog>>

    @Query("SELECT * FROM doclogs WHERE business_id = :business_id AND deleted_at IS NULL " +
            "ORDER BY id DESC")
    @Transaction
    suspend fun getAll(business_id: Long?): List<Doclog>
}
