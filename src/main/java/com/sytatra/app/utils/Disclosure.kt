/*
 * Turns a PushNotification into a posted Android notification. displayNotification checks the
 * notification permission, gets a channel id from createNotificationChannel (which creates the
 * channel on Android 8+), builds the notification with buildNotification and posts it under the
 * push's id. buildNotification first loads the optional image synchronously through
 * loadNotificationMedia, then picks a big-text or big-picture style and attaches a tap intent that
 * opens MainActivity carrying the push. getJsonObjectOf is a separate helper that turns a string
 * map into a Gson JsonObject.
 */
package com.sytatra.app.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import coil.Coil
import coil.executeBlocking
import coil.request.ImageRequest
import coil.target.Target

import com.sytatra.app.R
import com.sytatra.app.extentions.limit
import com.sytatra.app.models.ui.PushNotification
import com.sytatra.app.views.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object Disclosure {
    /**
     * Returns the channel id that buildNotification must be given; the id also encodes the
     * importance, see buildNotificationIdentifier.
     */
    fun createNotificationChannel(context: Context, type: Int, priority: Int): String {
        // Type 1 is the data sync channel, everything else goes to the default channel
        when(type) {
            1 -> {
                return buildNotificationIdentifier(context, "sync-data", "Sync data",  "A dedicated channel for syncing data with the secure cloud.", priority)
            }
            else -> {
                return buildNotificationIdentifier(context, "app-default", "App default",  "The default channel to receive app notifications.", priority)
            }
        }
    }

    fun buildNotification(context: Context, channelId: String, pushNotification: PushNotification): android.app.Notification {
        // The image load blocks the calling thread, and the callback sets largeIcon before the
        // builder below reads it.
        var largeIcon: Bitmap? = null
        loadNotificationMedia(context, pushNotification) {
            largeIcon = it
        }

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.favicon)
            .setContentTitle(pushNotification.title)

        // Text over 100 characters is shortened with limit(100) when collapsed and shown in full
        // when expanded; only one style can be set, so the image then appears only as the large
        // icon.
        if(pushNotification.description != null && pushNotification.description!!.length > 100) {
            builder.setContentText(pushNotification.description!!.limit(100))
                .setStyle(NotificationCompat.BigTextStyle().bigText(pushNotification.description))

            largeIcon?.let {
                builder.setLargeIcon(largeIcon)
            }
        } else {
            if (pushNotification.description != null) {
                builder.setContentText(pushNotification.description)
            }

            // With short or no text, a loaded image is shown full size when expanded and also as
            // the large icon.
            largeIcon?.let {
                builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(largeIcon))
                builder.setLargeIcon(largeIcon)
            }
        }

        builder.setPriority(pushNotification.priority)
        // skippable true means the notification is cleared on tap and can be swiped away; false
        // makes it ongoing, so it stays until removed in code.
        builder.setAutoCancel(pushNotification.skippable)
        builder.setOngoing(!pushNotification.skippable)

        if(pushNotification.sound) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }

        // Notifications that share a topic are grouped together.
        builder.setGroup(pushNotification.topic)
        builder.setContentIntent(createPendingIntent(context, pushNotification))

        return builder.build()
    }

    fun displayNotification(context: Context, pushNotification: PushNotification) {
        // On Android 13+ without POST_NOTIFICATIONS granted, the push is dropped silently; older
        // versions need no runtime grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        val channelId = createNotificationChannel(context, pushNotification.type, pushNotification.priority)
        val channel = NotificationManagerCompat.from(context)

        val notification = buildNotification(context, channelId, pushNotification)
        // Posting with an id already in use replaces the earlier notification with that id.
        channel.notify(pushNotification.id.toInt(), notification)
    }

    /**
     * Each value is first parsed as JSON, so "3" becomes a number and "{\"a\":1}" becomes an
     * object; if parsing throws, the raw string is stored as a string property.
     */
    fun getJsonObjectOf(data: Map<String, String>): JsonObject {
        val obj = JsonObject()
        val parser = JsonParser()

        for (key in data.keys) {
            val value = data[key]

            try {
                obj.add(key, parser.parse(value))
            } catch (e: Exception) {
                obj.addProperty(key, value)
            }
        }

        return obj
    }

    /**
     * Channels exist only on Android 8+; below that nothing is created and only the string
     * "topic-priority" is returned, e.g. "app-default-0" for PRIORITY_DEFAULT.
     */
    private fun buildNotificationIdentifier(context: Context, topic: String, title: String, description: String, priority: Int): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Maps the compat priority to a channel importance; unknown values fall back to the
        // default importance.
        val importance = when(priority) {
            NotificationCompat.PRIORITY_HIGH, NotificationCompat.PRIORITY_MAX -> {
                NotificationManager.IMPORTANCE_HIGH
            }

            NotificationCompat.PRIORITY_DEFAULT -> {
                NotificationManager.IMPORTANCE_DEFAULT
            }

            NotificationCompat.PRIORITY_LOW -> {
                NotificationManager.IMPORTANCE_LOW
            }

            NotificationCompat.PRIORITY_MIN -> {
                NotificationManager.IMPORTANCE_MIN
            }

            else -> {
                NotificationManager.IMPORTANCE_DEFAULT
            }
        }

        // A channel's importance is fixed once it is created, so each importance gets its own id,
        // e.g. type 1 with PRIORITY_HIGH gives "sync-data-4". Creating an id that already exists
        // only updates its name and description.
        val identifier = "$topic-$importance"
        val notificationChannel = NotificationChannel(identifier, title, importance)
        notificationChannel.description = description

        val notificationApi = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationApi.createNotificationChannel(notificationChannel)

        notificationChannel.id
    } else {
        "$topic-$priority"
    }

    private fun createPendingIntent(context: Context, pushNotification: PushNotification): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is needed when starting from a non-activity context; CLEAR_TASK makes
            // MainActivity the fresh root of its task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("5001", pushNotification)
        }

        // IMMUTABLE is required for PendingIntents on Android 12+; UPDATE_CURRENT replaces the
        // extras of an existing intent with the same request code.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        // The push id is the request code, so each notification id keeps its own intent and
        // extras.
        return PendingIntent.getActivity(context, pushNotification.id.toInt(), intent, flags)
    }

    private fun loadNotificationMedia(context: Context, pushNotification: PushNotification, success: (Bitmap?) -> Unit) {
        var largeIcon: Bitmap? = null

        // Without an image, success receives null.
        pushNotification.image?.also {
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context).data(pushNotification.image).target(object: Target {
                override fun onStart(placeholder: Drawable?) { }

                override fun onSuccess(result: Drawable) {
                    largeIcon = (result as BitmapDrawable).bitmap
                }

                override fun onError(error: Drawable?) {
                    largeIcon = null
                }
            }).build()

            // executeBlocking returns only after the target callbacks have run, so largeIcon holds
            // the bitmap, or null on error, when success is called.
            imageLoader.executeBlocking(request)
        }

        success(largeIcon)
    }
}
