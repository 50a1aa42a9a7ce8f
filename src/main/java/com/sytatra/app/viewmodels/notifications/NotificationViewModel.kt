/*
 * Saves notification updates and subscribes to Firebase messaging topics off the main thread,
 * passing the subscription outcome back on the main thread. Both methods launch in viewModelScope
 * and return that Job.
 */
package com.sytatra.app.viewmodels.notifications

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.statics.Notification
import com.sytatra.app.repositories.statics.NotificationRepository
import com.sytatra.app.viewmodels.BaseViewModel
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationViewModel(application: Application) : BaseViewModel(application) {

    private val mNotificationRepository: NotificationRepository = NotificationRepository(application)

    fun update(notification: Notification): Job = viewModelScope.launch(Dispatchers.IO) {

        mNotificationRepository.update(notification)

    }

    fun subscribeToPushNotificationTopic(topic: String, response: (Result<String>) -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {

        // The Task completes asynchronously, so the returned Job ends before this listener runs
        // and does not signal that subscription finished.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener { result ->

            viewModelScope.launch(Dispatchers.Main) {

                // Success hands back the topic itself; any failure becomes a generic exception
                // without the Task's own error.
                if (result.isSuccessful) {

                    response.invoke(Result.success(topic))

                }
                else {

                    response.invoke(Result.failure(Exception("Unable to subscribe.")))

                }

            }

        }

    }

}
