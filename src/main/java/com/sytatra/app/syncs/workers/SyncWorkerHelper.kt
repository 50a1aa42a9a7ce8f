/*
 * Builds the ongoing notification that sync workers show while they run in the foreground.
 * generateForegroundInfo wraps a notification from createNotification in a ForegroundInfo with a
 * fixed id. On Android Q and newer it also passes a service type, which defaults to data sync. On
 * O and newer, createNotification first registers a low-importance channel and sets that channel's
 * id on the builder.
 */
package com.sytatra.app.syncs.workers

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo

import com.sytatra.app.R

object SyncWorkerHelper {
    const val GROUP_SYNC = "sync"

    @SuppressLint("ObsoleteSdkInt")
    fun generateForegroundInfo(context: Context, progress: Int, title: String = context.getString(R.string.ntf_data_sync_title), foregroundServiceType: Int? = null): ForegroundInfo {
        return if (SDK_INT >= Build.VERSION_CODES.Q) {
            // A null foregroundServiceType falls back to data sync, and the pre-Q branch passes no
            // type at all.
            ForegroundInfo(NTF_DATA_SYNC_ID, createNotification(context, progress, title), foregroundServiceType ?: FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(NTF_DATA_SYNC_ID, createNotification(context, progress, title))
        }
    }

    private fun createNotification(context: Context, progress: Int, title: String): Notification {
        // The builder starts with the notification id's string as its channel id, and the channel
        // id set below replaces it on O and newer.
        val notification = NotificationCompat.Builder(
            context,
            NTF_DATA_SYNC_ID.toString()
        )
            .setContentTitle(title)
            .setTicker(title)
            .setSmallIcon(R.drawable.favicon)
            .setOngoing(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.setChannelId(createNotificationChannel(context).id)
        }

        return notification.build()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(context: Context): NotificationChannel {
        val channel = NotificationChannel("sync-data", "Sync data", NotificationManager.IMPORTANCE_LOW).apply {
            description = "A dedicated channel for syncing data with the secure cloud."
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This runs on every notification build, and registering an existing channel id again does
        // not create a second channel.
        notificationManager.createNotificationChannel(channel)
        return channel
    }

    /**
     * Every ForegroundInfo uses this one id, so later calls update the same notification instead
     * of adding another.
     */
    private const val NTF_DATA_SYNC_ID: Int = 1001
}
