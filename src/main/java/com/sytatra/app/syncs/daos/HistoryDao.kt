/*
 * Room queries over the histories table, whose rows are tied to a business and to an entity given
 * by historyable_type and historyable_id, sometimes narrowed by changed_column. The latest lookups
 * sort by created_at descending with LIMIT 1, either as a Flow or as a plain non-suspend call,
 * while getCreateOrNonTemporary reads oldest first. Some deletes clear an entity's rows across all
 * businesses, while others are scoped to one business.
 */
package com.sytatra.app.syncs.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.sytatra.app.syncs.models.History

import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(history: History)

    @Delete
    suspend fun delete(history: History)

    @Query("DELETE FROM histories WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM histories WHERE historyable_type = :historyableType AND historyable_id = :historyableId")
    suspend fun deleteByHistoryable(historyableType: String, historyableId: Long)

    @Query("SELECT * FROM histories WHERE business_id = :business_id ORDER BY created_at DESC LIMIT 1")
    fun latest(business_id: Long): Flow<History?>

    @Query("SELECT * FROM histories WHERE business_id = :business_id ORDER BY created_at DESC LIMIT 1")
    fun getLatest(business_id: Long): History?

    @Query("SELECT COUNT(*) FROM histories WHERE business_id = :business_id")
    suspend fun getCount(business_id: Long): Long

    /**
     * Returns at most limit rows, oldest first, whose action equals action_create or whose
     * historyable_id is positive; with a limit of 10 and 15 matching rows, the 10 earliest are
     * returned.
     */
    @Query("SELECT * FROM histories WHERE business_id = :business_id AND (action = :action_create OR historyable_id > 0) ORDER BY created_at ASC LIMIT :limit")
    suspend fun getCreateOrNonTemporary(business_id: Long, action_create: String, limit: Int): List<History>

    @Query("SELECT * FROM histories WHERE business_id = :business_id AND historyable_type = :historyable_type AND historyable_id = :historyable_id AND changed_column = :changed_column ORDER BY created_at DESC LIMIT 1")
    suspend fun getLatestOfColumnFollowingCreatedAt(business_id: Long, historyable_type: String, historyable_id: Long, changed_column: String): History?

    @Query("DELETE FROM histories WHERE action = :action AND historyable_type = :historyable_type AND historyable_id = :historyable_id AND changed_column = :changed_column")
    suspend fun deleteAllOfColumnByAction(historyable_type: String, historyable_id: Long, changed_column: String, action: String)

    /**
     * Moves every history of one entity from the old id to the new one across all businesses,
     * leaving the other columns unchanged.
     */
    @Query("UPDATE histories SET historyable_id = :historyableNewId WHERE historyable_type = :historyableType AND historyable_id = :historyableOldId")
    suspend fun updateHistoryableId(historyableType: String, historyableOldId: Long, historyableNewId: Long)

    @Query("DELETE FROM histories WHERE business_id = :business_id AND historyable_type = :historyable_type AND historyable_id = :historyable_id")
    suspend fun deleteAllHistoriesOfTheEntity(business_id: Long, historyable_type: String, historyable_id: Long)

    @Query("DELETE FROM histories WHERE historyable_type = :historyable_type AND historyable_id = :historyable_id")
    suspend fun deleteAllOfEntity(historyable_type: String, historyable_id: Long)
}
