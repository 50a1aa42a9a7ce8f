/*
 * Schedules NotificationWorker to run every 12 hours through WorkManager, with the enqueueing
 * launched on the IO dispatcher in the view model's scope.
 */
package com.sytatra.app.viewmodels.workers

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.workers.NotificationWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WorkerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The returned Job covers only building and enqueueing the request, not the worker's later
     * runs.
     */
    fun runWorker(): Job = viewModelScope.launch(Dispatchers.IO) {
        val periodicWorkRequest = PeriodicWorkRequest.Builder(
            NotificationWorker::class.java,
            12, TimeUnit.HOURS
        ).build()
        // KEEP leaves an already scheduled "notification" job in place, so calling runWorker again
        // does not restart its 12-hour period.
        WorkManager.getInstance(getApplication<Application>()).enqueueUniquePeriodicWork(
            "notification",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicWorkRequest
        )
    }
}
