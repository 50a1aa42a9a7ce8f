/*
 * Runs as a foreground worker that resets finished sync stages. It reads the sync record, and for
 * each clone, push or pull stage whose status is 3 it sets status and progress back to 0 and
 * deletes that stage's notifications by source. It writes the record back once at the end. The
 * clone reset also rewinds every stored clone, and it runs only when clonedAt is unset or older
 * than the clone interval. The push reset runs only while history is waiting to be pushed.
 */
package com.sytatra.app.syncs.workers

import android.content.Context

import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.sytatra.app.syncs.repositories.CloneRepository
import com.sytatra.app.syncs.repositories.HistoryRepository
import com.sytatra.app.syncs.repositories.SyncRepository
import com.sytatra.app.utils.Carbon

class SyncWorker(context: Context, workerParameters: WorkerParameters) : BaseWorker(context, workerParameters) {
    /**
     * Nothing in this class changes this value, so every notification this worker builds gets a
     * progress of 0.
     */
    private var progress: Int = 0;
    private val context: Context = context
    private val mSyncRepository: SyncRepository = SyncRepository(context)
    private val mCloneRepository: CloneRepository = CloneRepository(context)
    private val mHistoryRepository: HistoryRepository = HistoryRepository(context)

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return SyncWorkerHelper.generateForegroundInfo(context, progress)
    }

    override suspend fun doWork(): Result {
        val foregroundInfo =  SyncWorkerHelper.generateForegroundInfo(context, progress)
        // The worker is promoted to the foreground before any repository work starts.
        setForeground(foregroundInfo)
        // With no sync record the worker fails before touching clones or notifications.
        val sync = mSyncRepository.get() ?: return Result.failure()
        // True while the last clone is still within the clone interval
        val needsFullSync = mAppbook.clonedAt != null && Carbon.now().timestamp() - Carbon.parse(mAppbook.clonedAt!!).timestamp() <= mAppbook.cloneInterval
        val haveSomethingToPush = mHistoryRepository.isNotEmpty()
        // If clonedAt is 100 behind now and cloneInterval is 60, then 100 <= 60 is false, so the
        // flag is false and this reset runs.
        if (sync.clone_status == 3 && !needsFullSync) {
            sync.clone_status = 0
            sync.clone_progress = 0
            mNotificationRepository.deleteMultipleBySource(1)
            var clones = mCloneRepository.getAll()
            // Each clone is rewound to 0 and saved on its own.
            clones.forEach{
                it.cloned_up_to = 0
                it.status = 0
                mCloneRepository.update(it)
            }
        }
        if (sync.push_status == 3 && haveSomethingToPush) {
            sync.push_status = 0
            sync.push_progress = 0
            mNotificationRepository.deleteMultipleBySource(2)
        }
        if (sync.pull_status == 3) {
            sync.pull_status = 0
            sync.pull_progress = 0
            mNotificationRepository.deleteMultipleBySource(3)
        }
        // This single write saves all three resets, and the worker reports success even when
        // nothing was reset.
        mSyncRepository.update(sync)
        return Result.success()
    }
}
