/*
 * Wraps the notification DAO so that reads and deletes default to the business held in appbook.
 * Creates and updates stamp timestamps with Carbon before writing.
 * createSingleTopByCodeAndPlacement chains a delete by code and placement with an insert.
 */
package com.sytatra.app.repositories.statics

import android.content.Context

import com.sytatra.app.models.statics.Notification
import com.sytatra.app.repositories.BaseRepository
import com.sytatra.app.utils.Carbon

import kotlinx.coroutines.flow.Flow

class NotificationRepository(context: Context): BaseRepository(context)
{
    /**
     * The arguments are passed to the DAO in a different order (business, status, placement) than
     * they are declared here. Callers that omit the defaults get rows of the current business
     * whose status is not 2.
     */
    fun flowByPlacement(placement: Int, exclude_with_status: Int = 2, business_id: Long = appbook.businessId): Flow<List<Notification>>
    {
        return appdatabase.notificationDao().flowByPlacement(business_id, exclude_with_status, placement)
    }

    suspend fun create(notification: Notification)
    {
        notification.apply {
            // Any business_id the caller set is overwritten, so created rows always belong to the
            // appbook business.
            this.business_id = appbook.businessId
            this.created_at = Carbon.now().format()
            this.updated_at = Carbon.now().format()
        }
        appdatabase.notificationDao().create(notification)
    }

    suspend fun update(notification: Notification)
    {
        notification.apply {
            this.updated_at = Carbon.now().format()
        }
        appdatabase.notificationDao().update(notification)
    }

    suspend fun deleteMultipleBySource(source: Int, business_id: Long = appbook.businessId)
    {
        appdatabase.notificationDao().deleteMultipleBySource(business_id, source)
    }

    suspend fun deleteMultipleByCodeAndPlacement(code: Int, placement: Int, business_id: Long = appbook.businessId)
    {
        appdatabase.notificationDao().deleteMultipleByCodeAndPlacement(business_id, code, placement)
    }

    suspend fun createSingleTopByCodeAndPlacement(code: Int, placement: Int, notification: Notification)
    {
        // The delete uses the default business id, which is the same one create assigns.
        // Notifications with this code and placement in the current business are removed before
        // the new one is inserted.
        this.deleteMultipleByCodeAndPlacement(code, placement)
        this.create(notification)
    }
}
