/*
 * Room DAO for notification rows. Every query is scoped to one business_id. Single rows are
 * written through the entity, while the list view and the bulk deletes select rows by placement,
 * status, source or code.
 */
package com.sytatra.app.daos.statics

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.sytatra.app.models.statics.Notification
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {
    @Insert
    suspend fun create(notification: Notification)

    @Update
    suspend fun update(notification: Notification)

    @Delete
    suspend fun delete(notification: Notification)

    /**
     * Rows whose status equals exclude_with_status are left out, and the newest come first. The
     * Flow re-emits whenever the notification table changes.
     */
    @Query("SELECT * FROM notification WHERE business_id = :business_id AND status != :exclude_with_status AND placement = :placement ORDER BY created_at DESC")
    fun flowByPlacement(business_id: Long, exclude_with_status: Int, placement: Int): Flow<List<Notification>>

    /**
     * Removes every row of the business that came from the given source, in one statement.
     */
    @Query("DELETE FROM notification WHERE business_id = :business_id AND source = :source")
    suspend fun deleteMultipleBySource(business_id: Long, source: Int)

    /**
     * Removes only rows matching both code and placement; the same code under another placement
     * survives.
     */
    @Query("DELETE FROM notification WHERE business_id = :business_id AND code = :code AND placement = :placement")
    suspend fun deleteMultipleByCodeAndPlacement(business_id: Long, code: Int, placement: Int)
}
