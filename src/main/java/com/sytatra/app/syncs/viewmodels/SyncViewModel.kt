/*
 * Gives the UI the current session's Sync row, latest History and notifications for placement 0 as
 * LiveData, and starts sync runs. Each LiveData is rebuilt through switchMap whenever the session
 * container changes. sync() first makes sure the clone list, the Sync row and the Pull row exist
 * for the business. It then queues a single named chain of network-bound workers: SyncWorker,
 * CloneWorker, PushWorker, PullWorker and MediaWorker, in that order.
 */
package com.sytatra.app.syncs.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.sytatra.app.models.Business
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.models.statics.Notification
import com.sytatra.app.repositories.statics.NotificationRepository
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.syncs.models.Clone
import com.sytatra.app.syncs.models.History
import com.sytatra.app.syncs.models.Pull
import com.sytatra.app.syncs.models.Sync
import com.sytatra.app.syncs.repositories.CloneRepository
import com.sytatra.app.syncs.repositories.HistoryRepository
import com.sytatra.app.syncs.repositories.PullRepository
import com.sytatra.app.syncs.repositories.SyncRepository
import com.sytatra.app.syncs.workers.CloneWorker
import com.sytatra.app.syncs.workers.MediaWorker
import com.sytatra.app.syncs.workers.PullWorker
import com.sytatra.app.syncs.workers.PushWorker
import com.sytatra.app.syncs.workers.SyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SyncViewModel(application: Application) : AndroidViewModel(application) {

    private val mSessionRepository = SessionRepository(application)
    private val mSyncRepository = SyncRepository(application)
    private val mCloneRepository = CloneRepository(application)
    private val mHistoryRepository = HistoryRepository(application)
    private val mPullRepository = PullRepository(application)
    private val mNotificationRepository = NotificationRepository(application)

    /**
     * The session container is collected on IO. Every property below switches on it, so a new
     * session or business points them at new data.
     */
    private val _container = mSessionRepository.flowContainer().asLiveData(Dispatchers.IO)

    val mSync: LiveData<Sync?> = _container.switchMap {
        // A plain MutableLiveData never emits, so while there is no session, observers get no
        // value at all rather than null.
        if (it == null) MutableLiveData() else {
            mSyncRepository.flow(it.business.id).asLiveData(Dispatchers.IO)
        }
    }

    /**
     * latest() takes no business id, unlike the sync flow above. Here the container only decides
     * whether anything is observed.
     */
    val mLatestHistory: LiveData<History?> = _container.switchMap {
        if (it == null) MutableLiveData() else {
            mHistoryRepository.latest().asLiveData(Dispatchers.IO)
        }
    }

    val mNotifications: LiveData<List<Notification>> = _container.switchMap {
        if (it == null) MutableLiveData() else {
            mNotificationRepository.flowByPlacement(0)
                .asLiveData(Dispatchers.IO)
        }
    }

    /**
     * This runs on IO and returns the Job. If the user has no email_verified_at, no rows are set
     * up and no workers are queued, and the Job simply completes.
     */
    fun sync(container: SessionContainer): Job = viewModelScope.launch(Dispatchers.IO) {
        if (container.user?.email_verified_at != null) {
            updateOrCreateSyncable(container.business)
            runWorker()
        }
    }

    /**
     * Passes one Clone for each of the fourteen model names, all tied to this business, to
     * updateCloneable.
     */
    private suspend fun updateOrCreateSyncable(business: Business) {
        mCloneRepository.updateCloneable(
            arrayOf(
                Clone(0, business.id, "User"),
                Clone(0, business.id, "Business"),
                Clone(0, business.id, "Purchase"),
                Clone(0, business.id, "Setting"),
                Clone(0, business.id, "Media"),
                Clone(0, business.id, "Paymentoption"),
                Clone(0, business.id, "Itemcategory"),
                Clone(0, business.id, "Itemunit"),
                Clone(0, business.id, "Item"),
                Clone(0, business.id, "Client"),
                Clone(0, business.id, "Estimate"),
                Clone(0, business.id, "Invoice"),
                Clone(0, business.id, "Mail"),
                Clone(0, business.id, "Doclog")
            )
        )

        // Sync and Pull rows are created only when missing. Repeated sync() calls therefore reuse
        // the one row per business instead of adding more.
        if (mSyncRepository.isEmpty(business.id)) {
            mSyncRepository.create(Sync(0, business.id))
        }

        if (mPullRepository.isEmpty(business.id)) {
            mPullRepository.create(Pull(0, business.id))
        }
    }

    private fun runWorker() {
        // Every request in the chain needs a connected network. Without one, WorkManager holds the
        // work until the network is back, rather than failing it.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val prepareWorker = OneTimeWorkRequest.Builder(SyncWorker::class.java)
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        val cloneWorker = OneTimeWorkRequest.Builder(CloneWorker::class.java)
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        val pushworker = OneTimeWorkRequest.Builder(PushWorker::class.java)
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        val pullworker = OneTimeWorkRequest.Builder(PullWorker::class.java)
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        val mediaworker = OneTimeWorkRequest.Builder(MediaWorker::class.java)
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        // The unique name "sync" with KEEP means that while a chain by that name is still pending
        // or running, a new call is ignored. then() starts each worker only after the previous one
        // succeeds, and if one fails, WorkManager fails the rest of the chain.
        WorkManager.getInstance(getApplication())
            .beginUniqueWork("sync", ExistingWorkPolicy.KEEP, prepareWorker)
            .then(cloneWorker)
            .then(pushworker)
            .then(pullworker)
            .then(mediaworker)
            .enqueue()
    }

}
