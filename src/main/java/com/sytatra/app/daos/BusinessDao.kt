package com.sytatra.app.daos

import androidx.room.Query
import androidx.room.Transaction
import com.sytatra.app.models.Business
import com.sytatra.app.syncs.daos.SyncableDao
import kotlinx.coroutines.flow.Flow

@androidx.room.Dao
interface BusinessDao : SyncableDao<Business> {
    /**
     * A business with no server identity yet: a temporary (negative) id, and not soft-deleted. If several match, Room returns the first row.
     */
    @Query("SELECT * FROM businesses WHERE id < 0 AND deleted_at IS NULL")
    @Transaction
    suspend fun getTemporaryBusiness(): Business?

    @Query("SELECT * FROM businesses WHERE id = :id")
    fun flow(id: Long): Flow<Business?>

    /**
     * This has no deleted_at filter, so it can return a trashed business. If the user has several
     * businesses, it returns the first row.
     */
    @Query("SELECT * FROM businesses WHERE owner_id = :user_id")
    @Transaction
    suspend fun getByUserId(user_id: Long): Business?

    @Query("SELECT * FROM businesses WHERE owner_id = :owner_id")
    @Transaction
    suspend fun getOwnBusinessesIncludingTrash(owner_id: Long): List<Business>

    @Query("SELECT id FROM businesses WHERE deleted_at IS NULL AND id > 0")
    suspend fun pluckIds(): List<Long>
}
