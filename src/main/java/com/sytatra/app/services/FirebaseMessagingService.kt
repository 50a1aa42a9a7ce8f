/*
 * Handles incoming push messages by mapping each payload onto a PushNotification with Gson. For a
 * type 1 message, when the device is online and the tag 1101 check does not skip it, a chain of
 * callbacks runs: it fetches the container, then the doclogs of its business, then checks the
 * SyncAppDataInService permission, and syncs if that permission is granted. Separately, the
 * notification is shown whenever shouldDisplay allows it. onCreate builds the view models and
 * Appbook, so it must run before any message is handled.
 */
package com.sytatra.app.services

import android.content.Context

import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.extentions.online
import com.sytatra.app.models.permissions.Action
import com.sytatra.app.models.ui.PushNotification
import com.sytatra.app.syncs.viewmodels.SyncViewModel
import com.sytatra.app.utils.Disclosure
import com.sytatra.app.viewmodels.auth.AuthViewModel
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder

class FirebaseMessagingService: com.google.firebase.messaging.FirebaseMessagingService() {

    private lateinit var mCtx: Context
    private lateinit var mAppbook: Appbook
    lateinit var mAuthViewModel: AuthViewModel
    lateinit var mSyncViewModel: SyncViewModel

    override fun onCreate() {
        super.onCreate()
        
        mCtx = this.applicationContext
        mAppbook = Appbook(mCtx)
        // These are built from application so they already exist when onMessageReceived uses them;
        // otherwise the lateinit fields would throw on first access.
        mAuthViewModel = AuthViewModel(application)
        mSyncViewModel = SyncViewModel(application)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val gson = GsonBuilder().serializeNulls().create()
        val data = message.data
        // The data map goes through Disclosure.getJsonObjectOf, and Gson then fills
        // PushNotification's fields from the result.
        val notification = gson.fromJson(Disclosure.getJsonObjectOf(data), PushNotification::class.java)

        when (notification.type) {
            1 -> {
                if (online()) {
                    // Tag 1101 messages coming from this same source are ignored
                    if (notification.tag != 1101 || notification.source != mAppbook.source) {
                        mAuthViewModel.getContainer { result ->
                            if (result.isSuccess) {
                                val container = result.getOrNull()
                                if (container != null) {
                                    // Doclogs are requested only for a non-null container, using
                                    // its business id; a failure at either step ends the chain
                                    // without any further action.
                                    mAuthViewModel.getDoclogs(container.business.id) { it2 ->
                                        it2.onSuccess { doclogs ->
                                            val permission = mAuthViewModel.permission(Action.SyncAppDataInService(container, doclogs))
                                            if (permission.isGranted) {
                                                mSyncViewModel.sync(container)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This runs for every message type, whether or not a sync was started above.
        if (notification.shouldDisplay(mAppbook)) {
            Disclosure.displayNotification(mCtx, notification)
        }
    }
}
