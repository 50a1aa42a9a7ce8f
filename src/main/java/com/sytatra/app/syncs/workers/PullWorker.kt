/*
 * Runs a background pull that downloads remote change history page by page and replays each entry
 * into the local repositories. doWork loads the stored Sync and Pull records and marks the pull as
 * running (status 1). pullRemote then loops: it requests a page using mPull, sends each History
 * entry to createEntity, updateEntity or deleteEntity by its action, and saves the new
 * pulled_up_to cursor. The loop ends in one of two ways: with status 3 and progress 100 when no
 * next link is returned, or with status 2 when a request fails. Update entries are checked against
 * a stored sibling history by created_at before a single JSON column is overwritten.
 */
package com.sytatra.app.syncs.workers

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.sytatra.app.api.Api
import com.sytatra.app.extentions.makeRequest
import com.sytatra.app.models.Business
import com.sytatra.app.models.Client
import com.sytatra.app.models.Doclog
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.Item
import com.sytatra.app.models.Itemcategory
import com.sytatra.app.models.Itemunit
import com.sytatra.app.models.Mail
import com.sytatra.app.models.Media
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.Setting
import com.sytatra.app.models.User
import com.sytatra.app.models.billings.Purchase
import com.sytatra.app.syncs.exceptions.BackgroundExceptionHandler
import com.sytatra.app.syncs.extentions.handleException
import com.sytatra.app.syncs.models.History
import com.sytatra.app.syncs.models.Pull
import com.sytatra.app.syncs.models.Sync
import com.sytatra.app.syncs.repositories.HistoryRepository
import com.sytatra.app.syncs.repositories.PullRepository
import com.sytatra.app.syncs.repositories.SyncRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.gson
import com.google.gson.JsonParser

class PullWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : BaseWorker(context, workerParameters) {
    /**
     * Client for the sync API; pullRemote calls its pull method once for each page.
     */
    private val mSyncService = Api.syncService(context)
    /**
     * Assigned in doWork before pullRemote runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSync: Sync
    /**
     * Holds the cursor sent with every page request; it is assigned in doWork, like mSync.
     */
    private lateinit var mPull: Pull
    /**
     * Percentage from 0 to 100 used to build the foreground notification; updatePullProgress
     * writes it after each non-final page.
     */
    private var progress: Int = 0

    private val mSyncRepository = SyncRepository(context)
    private val mHistoryRepository = HistoryRepository(context)
    private val mPullRepository = PullRepository(context)

    /**
     * Builds the notification from the current value of progress, so the result depends on how
     * many pages have been handled so far.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return SyncWorkerHelper.generateForegroundInfo(context, progress)
    }

    override suspend fun doWork(): Result {
        // The worker is put in the foreground before any database or network work starts.
        val foregroundInfo = SyncWorkerHelper.generateForegroundInfo(context, progress)
        setForeground(foregroundInfo)

        // If either record is missing, the worker fails at once and leaves pull_status unchanged.
        mSync = mSyncRepository.get() ?: return Result.failure()
        mPull = mPullRepository.get() ?: return Result.failure()

        // pull already completed
        if (mSync.pull_status == 3) {
            return Result.success()
        }

        // The running status is saved before the first request, so the stored Sync shows the pull
        // is in progress while pages load.
        mSync.pull_status = 1
        mSyncRepository.update(mSync)

        return pullRemote()
    }

    private suspend fun pullRemote(): Result {
        while (true) {
            // makeRequest wraps the call in a Kotlin Result, so network and HTTP errors come back
            // as isFailure rather than as thrown exceptions.
            val result = makeRequest {
                mSyncService.pull(mPull)
            }

            if (result.isFailure) {
                // A failure with no exception returns without setting status 2 and without calling
                // the handler.
                val exception = result.exceptionOrNull() ?: return Result.failure()
                mSync.pull_status = 2
                mSyncRepository.update(mSync)
                handleException(context, exception, mBackgroundExceptionHandler)
                return Result.failure()
            }

            val response = result.getOrNull()

            // Starts from the saved cursor, so a page with no entries leaves pulled_up_to
            // unchanged.
            var pulledUpTo = mPull.pulled_up_to

            // The cursor moves to the id of every entry, in list order, including entries with an
            // unknown action and Create entries skipped because content is null. After the loop it
            // holds the id of the last entry.
            response?.data?.forEach {
                when (it.action) {
                    "Create" -> if(it.content != null) createEntity(it)
                    "Update" -> updateEntity(it)
                    "Delete" -> deleteEntity(it)
                }
                pulledUpTo = it.id
            }

            // The cursor is saved after each page, and the next request sends the updated mPull.
            mPull.pulled_up_to = pulledUpTo
            mPullRepository.update(mPull)

            // A null response or a missing next link both count as the last page, and each ends
            // the pull as complete.
            if(response?.links?.next == null) {
                mSync.pull_status = 3
                mSync.pull_progress = 100
                mSync.pull_from_same_source = false
                mSyncRepository.update(mSync)
                // Clears the same-source flag on mAppbook as well as on the stored Sync.
                mAppbook.pullFromSameSource = false
                return Result.success()
            }

            // By this point response is not null, because a null response returned above.
            response.let {
                updatePullProgress(
                    it.meta.last_page,
                    it.meta.current_page
                )
            }
        }
    }

    /**
     * Maps page numbers to a whole percentage. For example, lastPage 4 and currentPage 1 give 25.
     * Integer division truncates, so 3 of 7 gives 300 / 7 = 42. A lastPage of 0 gives 100, and a
     * currentPage of 0 gives 0.
     */
    private suspend fun updatePullProgress(lastPage: Long, currentPage: Long) {
        progress = if (lastPage == 0L) {
            100
        } else {
            if (currentPage == 0L) {
                0
            } else {
                ((currentPage * 100) / lastPage).toInt()
            }
        }

        // The percentage is saved on the Sync record as well as kept in the field.
        mSync.pull_progress = progress
        mSyncRepository.update(mSync)
    }

    /**
     * Parses the JSON content with gson into the model class that matches historyable_type, then
     * passes it to that repository's updateOrCreate with false. If no branch matches the type,
     * nothing is done.
     */
    private suspend fun createEntity(history: History) {
        if (history.historyable_type == "Estimate") {
            mEstimateRepository.updateOrCreate(
                gson().fromJson(history.content, Estimate::class.java),
                false
            )
        } else if (history.historyable_type == "Paymentoption") {
            mPaymentoptionRepository.updateOrCreate(
                gson().fromJson(history.content, Paymentoption::class.java),
                false
            )
        } else if (history.historyable_type == "Business") {
            mBusinessRepository.updateOrCreate(
                gson().fromJson(history.content, Business::class.java),
                false
            )
        } else if (history.historyable_type == "Invoice") {
            mInvoiceRepository.updateOrCreate(
                gson().fromJson(history.content, Invoice::class.java),
                false
            )
        } else if (history.historyable_type == "Setting") {
            mSettingRepository.updateOrCreate(
                gson().fromJson(history.content, Setting::class.java),
                false
            )
        } else if (history.historyable_type == "Item") {
            mItemRepository.updateOrCreate(
                gson().fromJson(history.content, Item::class.java),
                false
            )
        } else if (history.historyable_type == "Mail") {
            mMailRepository.updateOrCreate(
                gson().fromJson(history.content, Mail::class.java),
                false
            )
        } else if (history.historyable_type == "User") {
            mUserRepository.updateOrCreate(
                gson().fromJson(history.content, User::class.java),
                false
            )
        } else if (history.historyable_type == "Media") {
            mMediaRepository.updateOrCreate(
                gson().fromJson(history.content, Media::class.java),
                false
            )
        } else if (history.historyable_type == "Itemcategory") {
            mItemcategoryRepository.updateOrCreate(
                gson().fromJson(history.content, Itemcategory::class.java),
                false
            )
        } else if (history.historyable_type == "Itemunit") {
            mItemunitRepository.updateOrCreate(
                gson().fromJson(history.content, Itemunit::class.java),
                false
            )
        } else if (history.historyable_type == "Purchase") {
            mPurchaseRepository.updateOrCreate(
                gson().fromJson(history.content, Purchase::class.java),
                false
            )
        } else if (history.historyable_type == "Client") {
            mClientRepository.updateOrCreate(
                gson().fromJson(history.content, Client::class.java),
                false
            )
        } else if (history.historyable_type == "Doclog") {
            mDoclogRepository.updateOrCreate(
                gson().fromJson(history.content, Doclog::class.java),
                false
            )
        }
    }

    /**
     * Deletes by historyable_id alone, so content is never read. If no branch matches the type,
     * nothing is done.
     */
    private suspend fun deleteEntity(history: History) {
        if (history.historyable_type == "Estimate") {
            mEstimateRepository.deleteById(history.historyable_id, false)
        } else if (history.historyable_type == "Paymentoption") {
            mPaymentoptionRepository.deleteById(history.historyable_id, false)
        } else if (history.historyable_type == "Business") {
            mBusinessRepository.deleteById(history.historyable_id, false)
        } else if (history.historyable_type == "Invoice") {
            mInvoiceRepository.deleteById(history.historyable_id, false)
        } else if (history.historyable_type == "Setting") {
            mSettingRepository.deleteById(history.historyable_id, false)
        } else if (history.historyable_type == "Item") {
            mItemRepository.deleteById(history.historyable_id, false)
        } else if (history.historyable_type == "Mail") {
            mMailRepository.deleteById(history.historyable_id, false)
        } else if (history.historyable_type == "User") {
            mUserRepository.deleteById(history.historyable_id, false)
        } else if (history.historyable_type == "Media") {
            mMediaRepository.deleteById(history.historyable_id, false)
        } else if (history.historyable_type == "Itemcategory") {
            mItemcategoryRepository.deleteById(history.historyable_id, false)
        } else if (history.historyable_type == "Itemunit") {
            mItemunitRepository.deleteById(history.historyable_id, false)
        } else if (history.historyable_type == "Purchase") {
            mPurchaseRepository.deleteById(history.historyable_id, false)
        } else if (history.historyable_type == "Client") {
            mClientRepository.deleteById(history.historyable_id, false)
        } else if (history.historyable_type == "Doclog") {
            mDoclogRepository.deleteById(history.historyable_id, false)
        }
    }

    private suspend fun updateEntity(history: History) {
        // Entries without a changed_column are ignored, because updateColumn needs a key to
        // replace.
        history.changed_column ?: return

        // Looks up a stored history for the same business, type, record and column. If one exists,
        // it decides whether this entry is applied.
        val latestSiblingHistory = mHistoryRepository.getLatestOfColumnFollowingCreatedAt(
            business_id = history.business_id,
            historyable_type = history.historyable_type,
            historyable_id = history.historyable_id,
            changed_column = history.changed_column
        )

        // if a sibling exists compare them
        latestSiblingHistory?.let {
            // Both created_at values are force-unwrapped, so a null on either history throws a
            // NullPointerException.
            val parsedCurrentCreatedAt = Carbon.parse(history.created_at!!)
            val parsedSiblingCreatedAt = Carbon.parse(latestSiblingHistory.created_at!!)

            // if sibling is more recent skip it
            if (parsedCurrentCreatedAt.isBefore(parsedSiblingCreatedAt)) {
                return
            }

            // otherwise delete the sibling and apply the current change
            mHistoryRepository.delete(latestSiblingHistory)
        }

        // If the record is not stored locally, the update is skipped silently; it is not created.
        if (history.historyable_type == "Estimate") {
            mEstimateRepository.getById(history.historyable_id)?.let {
                mEstimateRepository.update(updateColumn(it, history), false)
            }
        } else if (history.historyable_type == "Paymentoption") {
            mPaymentoptionRepository.getById(history.historyable_id)?.let {
                mPaymentoptionRepository.update(updateColumn(it, history), false)
            }
        } else if (history.historyable_type == "Business") {
            mBusinessRepository.getById(history.historyable_id)?.let {
                mBusinessRepository.update(updateColumn(it, history), false)
            }
        } else if (history.historyable_type == "Invoice") {
            mInvoiceRepository.getById(history.historyable_id)?.let {
                mInvoiceRepository.update(updateColumn(it, history), false)
            }
        } else if (history.historyable_type == "Setting") {
            mSettingRepository.getById(history.historyable_id)?.let {
                mSettingRepository.update(updateColumn(it, history), false)
            }
        } else if (history.historyable_type == "Item") {
            mItemRepository.getById(history.historyable_id)?.let {
                mItemRepository.update(updateColumn(it, history), false)
            }
        } else if (history.historyable_type == "Mail") {
            mMailRepository.getById(history.historyable_id)?.let {
                mMailRepository.update(updateColumn(it, history), false)
            }
        } else if (history.historyable_type == "User") {
            mUserRepository.getById(history.historyable_id)?.let {
                mUserRepository.update(updateColumn(it, history), false)
            }
        } else if (history.historyable_type == "Media") {
            mMediaRepository.getById(history.historyable_id)?.let {
                mMediaRepository.update(updateColumn(it, history), false)
            }
        } else if (history.historyable_type == "Itemcategory") {
            mItemcategoryRepository.getById(history.historyable_id)?.let {
                mItemcategoryRepository.update(updateColumn(it, history), false)
            }
        } else if (history.historyable_type == "Itemunit") {
            mItemunitRepository.getById(history.historyable_id)?.let {
                mItemunitRepository.update(updateColumn(it, history), false)
            }
        } else if (history.historyable_type == "Purchase") {
            mPurchaseRepository.getById(history.historyable_id)?.let {
                mPurchaseRepository.update(updateColumn(it, history), false)
            }
        } else if (history.historyable_type == "Client") {
            mClientRepository.getById(history.historyable_id)?.let {
                mClientRepository.update(updateColumn(it, history), false)
            }
        } else if (history.historyable_type == "Doclog") {
            mDoclogRepository.getById(history.historyable_id)?.let {
                mDoclogRepository.update(updateColumn(it, history), false)
            }
        }
    }

    /**
     * Serializes the entity to a JSON tree with gson, replaces only the changed column, and
     * deserializes the result back into the entity's runtime class. For example, a changed_column
     * present in the JSON gets the value of changed_value_to. A key that is absent from the
     * serialized JSON is not added, so the entity comes back with the same values.
     */
    private fun <T : Any> updateColumn(entity: T, history: History): T {
        val jsonObject = JsonParser().parse(gson().toJson(entity)).asJsonObject

        if (jsonObject.has(history.changed_column)) {
            jsonObject.remove(history.changed_column)
            jsonObject.add(history.changed_column, history.changed_value_to)
        }

        // Returns a new instance built from the edited JSON, not the entity that was passed in;
        // callers store this returned value.
        return gson().fromJson(jsonObject, entity.javaClass)
    }

    /**
     * Exception handler passed to handleException when a page request fails; it is built with the
     * worker's context and the value 3.
     */
    private val mBackgroundExceptionHandler = object : BackgroundExceptionHandler(context, 3) {}
}
