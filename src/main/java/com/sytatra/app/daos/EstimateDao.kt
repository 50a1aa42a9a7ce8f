/*
 * Room access to estimates: uuid lookups as plain rows or with details, and raw queries for paging
 * and computed summaries. It also offers batch and per-client reads, and a query for estimates
 * past expiry that do not have the excluded status. observedEntities makes the paging source
 * reload whenever the estimates table changes.
 */
package com.sytatra.app.daos

import androidx.paging.PagingSource
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.relationships.Computed
import com.sytatra.app.models.relationships.estimates.EstimateDetails
import com.sytatra.app.models.relationships.estimates.EstimateIndex
import com.sytatra.app.syncs.daos.SyncableDao
import kotlinx.coroutines.flow.Flow

@androidx.room.Dao
interface EstimateDao : SyncableDao<Estimate> {
    /**
     * This matches the local uuid. getMultipleByUuids matches a list of them.
     */
    @Query("SELECT * FROM estimates WHERE uuid = :uuid ORDER BY date ASC")
    @Transaction
    fun flowByUuid(uuid: String): Flow<Estimate?>

    @Query("SELECT * FROM estimates WHERE uuid = :uuid")
    @Transaction
    fun flowDetailsByUuid(uuid: String): Flow<EstimateDetails?>

    @RawQuery(observedEntities = [Estimate::class])
    fun pagingSource(query: SupportSQLiteQuery): PagingSource<Int, EstimateIndex>

    @RawQuery
    suspend fun getComputed(query: SupportSQLiteQuery): Computed

    /**
     * An empty uuids list expands to IN (), which SQLite treats as false, so no rows come back.
     */
    @Query("SELECT *" +
            " FROM estimates e" +
            " WHERE e.uuid IN (:uuids)" +
            " ORDER BY date")
    @Transaction
    suspend fun getMultipleByUuids(uuids: List<String>): List<Estimate>

    @Query("SELECT * FROM estimates WHERE business_id = :business_id AND client_uuid = :client_uuid")
    @Transaction
    suspend fun getMultipleByClientUuid(business_id: Long, client_uuid: String): List<Estimate>

    /**
     * expiry_date and today are compared as text. today must use the same date format as the
     * stored column, one that sorts lexically. Soft-deleted estimates are not excluded.
     */
    @Query("SELECT *" +
            " FROM estimates e" +
            " WHERE business_id = :business_id AND expiry_date < :today AND approving_status != :approving_status_approved")
    /**
     * approving_status_approved defaults to 1, so rows with status 1 are left out unless the
     * caller passes another value. A NULL status is also left out, because != NULL is never true.
     */
    @Transaction
    suspend fun getExceedEstimates(business_id: Long, today: String, approving_status_approved: Int = 1): List<Estimate>
}
