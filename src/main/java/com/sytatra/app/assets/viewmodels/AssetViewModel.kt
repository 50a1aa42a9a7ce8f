/*
 * Starts background asset syncing for a verified user. sync runs on the IO dispatcher and compares
 * the Appbook target and active asset versions and the asset status. It enqueues AssetWorker when
 * the assets are behind or not fully processed. The worker runs as unique work named "asset" with
 * KEEP, so repeated sync calls while one is pending or running add no second request.
 */
package com.sytatra.app.assets.viewmodels

import android.app.Application

import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.sytatra.app.assets.workers.AssetWorker
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.viewmodels.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssetViewModel(
    application: Application
) : BaseViewModel(application = application) {

    fun sync(container: SessionContainer) = viewModelScope.launch(Dispatchers.IO) {
        val user = container.user
        // A missing user or an unverified email skips syncing entirely.
        if (user?.email_verified_at == null) return@launch

        // With neither version stored, the defaults give 1 > 0, so a fresh install always runs the
        // worker.
        val targetAssetVersion = mAppbook.targetAssetVersion ?: 1
        val activeAssetVersion = mAppbook.activeAssetVersion ?: 0

        // Status 3 means the assets are fully processed
        if (targetAssetVersion > activeAssetVersion || mAppbook.assetStatus != 3) {
            runWorker()
        }
    }

    private fun runWorker() {
        // The work waits until a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val workRequest = OneTimeWorkRequest.Builder(AssetWorker::class.java)
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(getApplication<Application>())
            .beginUniqueWork("asset", ExistingWorkPolicy.KEEP, workRequest)
            .enqueue()
    }
}
