/*
 * Pushes locally recorded change histories to the sync service as a background worker running in
 * the foreground, in pages of at most 15, then reconciles local records with the status the server
 * returns for each history. doWork loads the single Sync record, marks its push as running and
 * counts the pending histories, then hands off to pushRemote. pushRemote calls itself again for
 * each further page while history rows remain. For each returned history it replaces ids, deletes,
 * recreates, reverts or restores the entity through the matching repository. Push state lives on
 * the shared Sync record: push_status becomes 1 while running, 2 after a failed request, and 3
 * with push_progress 100 once no page is left.
 */
package com.sytatra.app.syncs.workers

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.sytatra.app.api.Api
import com.sytatra.app.api.bodys.HistoryBody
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
import com.sytatra.app.repositories.billings.PurchaseRepository
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.clients.ClientRepository
import com.sytatra.app.repositories.doclogs.DoclogRepository
import com.sytatra.app.repositories.estimates.EstimateRepository
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.repositories.items.ItemRepository
import com.sytatra.app.repositories.items.ItemcategoryRepository
import com.sytatra.app.repositories.items.ItemunitRepository
import com.sytatra.app.repositories.mails.MailRepository
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.repositories.settings.PaymentoptionRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.repositories.users.UserRepository
import com.sytatra.app.syncs.extentions.handleException
import com.sytatra.app.syncs.models.History
import com.sytatra.app.syncs.models.Sync
import com.sytatra.app.syncs.repositories.HistoryRepository
import com.sytatra.app.syncs.repositories.SyncRepository
import com.sytatra.app.utils.gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Each per-type branch below names one of fourteen entity types by string, and each helper must be
 * kept in step with the others when a type is added. The repository fields used in those branches
 * are not declared in this class.
 */
class PushWorker (
    private val context: Context,
    workerParameters: WorkerParameters
) : BaseWorker(context, workerParameters) {

    /**
     * Last computed push percentage from 0 upward. It feeds both the foreground notification and
     * Sync.push_progress.
     */
    private var progress: Int = 0
    /**
     * Assigned in doWork before pushRemote runs, so every helper that touches it depends on doWork
     * having loaded a Sync first.
     */
    private lateinit var mSync: Sync
    /**
     * Total history count, read once at the start. It is the denominator for progress across all
     * pages.
     */
    private var mToPushCount: Long = 0
    /**
     * Counts histories the server returned and that were handled, summed over every page in this
     * run.
     */
    private var mPushCompletedCount: Long = 0
    internal val mSyncService = Api.syncService(context)
    private val mSyncRepository = SyncRepository(context)
    private val mHistoryRepository = HistoryRepository(context)
    /**
     * Page size passed to getCreateOrNonTemporary. Each request sends at most this many histories.
     */
    private val mPerPage = 15
    /**
     * Given to handleException when the push request fails.
     */
    private val mBackgroundExceptionHandler = PushWorkerBackgroundExceptionHandler(context)

    /**
     * Builds the notification from the current progress, so it reflects the latest page handled.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return SyncWorkerHelper.generateForegroundInfo(context, progress)
    }

    override suspend fun doWork(): Result {
        // The worker is promoted to the foreground before any database or network work starts.
        val foregroundInfo = SyncWorkerHelper.generateForegroundInfo(context, progress)
        setForeground(foregroundInfo)
        // Without a Sync record nothing is pushed, and the status is not changed.
        val sync = mSyncRepository.get() ?: return Result.failure()
        mSync = sync

        // Status 3 marks a finished push, so the run ends successfully without reading any
        // history.
        if (mSync.push_status == 3) {
            return Result.success()
        }

        // Saving status 1 before the first request lets observers of Sync see that a push is
        // underway.
        mSync.push_status = 1
        mSyncRepository.update(mSync)

        // The count is taken before any page is fetched. Histories deleted later during Create
        // handling still stay in this total.
        mToPushCount = mHistoryRepository.getCount()

        return pushRemote()
    }

    private suspend fun pushRemote(): Result {
        // Fetches up to mPerPage histories. The result is cast to MutableList so it can be
        // reassigned after filtering.
        var histories = mHistoryRepository.getCreateOrNonTemporary(mPerPage) as MutableList<History>
        // An empty page ends the push as complete. This covers both a table with no rows and rows
        // this query does not return.
        if (histories.isEmpty()) {
            mSync.push_status = 3
            mSync.push_progress = 100
            mSyncRepository.update(mSync)
            return Result.success()
        }

        // Create histories carry a JSON snapshot of the current local entity. The snapshot is
        // built here at send time, not when the history was recorded.
        histories.forEach { history ->
            if (history.action == "Create") {
                try {
                    history.content = getHistoryContent(history)
                    // A null snapshot means the entity is gone or its type is unknown. The history
                    // is then dropped from the table, since there is nothing to create.
                    if (history.content == null) {
                        mHistoryRepository.delete(history)
                    }
                } catch (e: Throwable) {
                    // Any error while building the snapshot also drops the history, so one bad row
                    // does not block the whole page.
                    mHistoryRepository.delete(history)
                }
            }
        }

        // Removes the Create histories that were dropped above, so they are not sent. Update and
        // Delete histories always pass through.
        histories = histories.filter { it.action != "Create" || it.content != null }.toMutableList()

        // makeRequest wraps the service call in a Result, so network and server errors arrive here
        // as a failure instead of being thrown.
        val result = makeRequest { mSyncService.push(HistoryBody(histories)) }
        if (result.isFailure) {
            // If the failure carries no exception, the worker fails without setting status 2, and
            // push_status stays 1.
            val exception = result.exceptionOrNull() ?: return Result.failure()
            // Status 2 is saved before the exception is handed off, so the failed state is
            // recorded whatever handleException does.
            mSync.push_status = 2
            mSyncRepository.update(mSync)
            handleException(context, exception, mBackgroundExceptionHandler)
            return Result.failure()
        }

        // Server status per action works like this. For Create, 1 means the server accepted it and
        // assigned an id, 0 means it was rejected so the local row is removed, and 2 means the
        // local row is replaced by the server's content. For Update, 0 means the changed column is
        // rolled back. For Delete, 1 means the row is removed for good and 0 means it is restored.
        // Any other status changes no entity.
        val resultHistories = result.getOrNull()
        resultHistories?.forEach { history ->
            when (history.action) {
                "Create" -> {
                    when (history.status) {
                        1 -> {
                            replaceId(history)
                        }
                        0 -> {
                            deleteEntity(history)
                        }
                        2 -> {
                            // The old local row and its histories are removed first. createEntity
                            // then writes the server's version from the returned content.
                            deleteEntity(history)
                            createEntity(history)
                        }
                    }
                }
                "Update" -> {
                    if (history.status == 0) {
                        revertUpdate(history)
                    }
                }
                "Delete" -> {
                    when (history.status) {
                        1 -> {
                            deleteEntity(history)
                        }
                        0 -> {
                            restoreEntity(history)
                        }
                    }
                }
            }
            // Each returned history is removed by its own id, whatever its action or status.
            // Histories that were sent but not returned stay in the table and are fetched again on
            // a later page.
            mHistoryRepository.deleteById(history.id)
            mPushCompletedCount++
        }

        // Each further page is a new recursive call, so the call depth grows by one for each page
        // pushed. Progress is saved before the next page is fetched.
        if (mHistoryRepository.isNotEmpty()) {
            updatePushProgress(mToPushCount, mPushCompletedCount)
            return pushRemote()
        }

        // Reached once the table is empty after a page, and marks the push complete.
        mSync.push_status = 3
        mSync.push_progress = 100
        mSyncRepository.update(mSync)
        return Result.success()
    }

    /**
     * Moves a created entity from its local id to the id the server assigned. The new id is read
     * from the "id" field of the returned content. With no content or no "id", nothing is changed.
     * For example, local id 5 with content id 120 becomes repositoryreplaceId(5, 120).
     */
    private suspend fun replaceId(history: History) {
        val oldId = history.historyable_id
        val content = history.content ?: return
        val idElement = content.get("id") ?: return
        // asLong throws if the "id" value is not numeric. That error ends the run, because
        // pushRemote does not catch it.
        val id = idElement.asLong
        when (history.historyable_type) {
            "Estimate" -> {
                mEstimateRepository.replaceId(oldId, id)
            }
            "Paymentoption" -> {
                mPaymentoptionRepository.replaceId(oldId, id)
            }
            "Business" -> {
                mBusinessRepository.replaceId(oldId, id)
            }
            "Invoice" -> {
                mInvoiceRepository.replaceId(oldId, id)
            }
            "Setting" -> {
                mSettingRepository.replaceId(oldId, id)
            }
            "Item" -> {
                mItemRepository.replaceId(oldId, id)
            }
            "Mail" -> {
                mMailRepository.replaceId(oldId, id)
            }
            "User" -> {
                mUserRepository.replaceId(oldId, id)
            }
            "Media" -> {
                // Media also takes its disk value from the server content, using "0" when the
                // field is absent. The row is looked up under the new id.
                mMediaRepository.replaceId(oldId, id)
                val media = mMediaRepository.getById(id)
                if (media != null) {
                    media.disk = content.get("disk")?.asString ?: "0"
                    mMediaRepository.update(media, false)
                }
            }
            "Itemcategory" -> {
                mItemcategoryRepository.replaceId(oldId, id)
            }
            "Itemunit" -> {
                mItemunitRepository.replaceId(oldId, id)
            }
            "Purchase" -> {
                mPurchaseRepository.replaceId(oldId, id)
            }
            "Client" -> {
                mClientRepository.replaceId(oldId, id)
            }
            "Doclog" -> {
                mDoclogRepository.replaceId(oldId, id)
            }
        }
        // Only the in-memory history is updated. The row itself is deleted right after by
        // pushRemote using history.id, which is unaffected.
        history.historyable_id = id
    }

    /**
     * Rolls back one rejected update. The entity is reloaded, the changed column is reset through
     * revertColumn, and the result is written back. A missing entity or unknown type is silently
     * skipped.
     */
    private suspend fun revertUpdate(history: History) {
        when (history.historyable_type) {
            "Estimate" -> {
                val model = mEstimateRepository.getById(history.historyable_id)
                if (model != null) {
                    mEstimateRepository.update(revertColumn(model, history), false)
                }
            }
            "Paymentoption" -> {
                val model = mPaymentoptionRepository.getById(history.historyable_id)
                if (model != null) {
                    mPaymentoptionRepository.update(revertColumn(model, history), false)
                }
            }
            "Business" -> {
                val model = mBusinessRepository.getById(history.historyable_id)
                if (model != null) {
                    mBusinessRepository.update(revertColumn(model, history), false)
                }
            }
            "Invoice" -> {
                val model = mInvoiceRepository.getById(history.historyable_id)
                if (model != null) {
                    mInvoiceRepository.update(revertColumn(model, history), false)
                }
            }
            "Setting" -> {
                val model = mSettingRepository.getById(history.historyable_id)
                if (model != null) {
                    mSettingRepository.update(revertColumn(model, history), false)
                }
            }
            "Item" -> {
                val model = mItemRepository.getById(history.historyable_id)
                if (model != null) {
                    mItemRepository.update(revertColumn(model, history), false)
                }
            }
            "Mail" -> {
                val model = mMailRepository.getById(history.historyable_id)
                if (model != null) {
                    mMailRepository.update(revertColumn(model, history), false)
                }
            }
            "User" -> {
                val model = mUserRepository.getById(history.historyable_id)
                if (model != null) {
                    mUserRepository.update(revertColumn(model, history), false)
                }
            }
            "Media" -> {
                val model = mMediaRepository.getById(history.historyable_id)
                if (model != null) {
                    mMediaRepository.update(revertColumn(model, history), false)
                }
            }
            "Itemcategory" -> {
                val model = mItemcategoryRepository.getById(history.historyable_id)
                if (model != null) {
                    mItemcategoryRepository.update(revertColumn(model, history), false)
                }
            }
            "Itemunit" -> {
                val model = mItemunitRepository.getById(history.historyable_id)
                if (model != null) {
                    mItemunitRepository.update(revertColumn(model, history), false)
                }
            }
            "Purchase" -> {
                val model = mPurchaseRepository.getById(history.historyable_id)
                if (model != null) {
                    mPurchaseRepository.update(revertColumn(model, history), false)
                }
            }
            "Client" -> {
                val model = mClientRepository.getById(history.historyable_id)
                if (model != null) {
                    mClientRepository.update(revertColumn(model, history), false)
                }
            }
            "Doclog" -> {
                val model = mDoclogRepository.getById(history.historyable_id)
                if (model != null) {
                    mDoclogRepository.update(revertColumn(model, history), false)
                }
            }
        }
    }

    /**
     * Deletes the local entity by type and id. It then removes every history still queued for that
     * entity, so no later page pushes changes for a row that no longer exists.
     */
    private suspend fun deleteEntity(history: History) {
        when (history.historyable_type) {
            "Estimate" -> {
                mEstimateRepository.deleteById(history.historyable_id, false)
            }
            "Paymentoption" -> {
                mPaymentoptionRepository.deleteById(history.historyable_id, false)
            }
            "Business" -> {
                mBusinessRepository.deleteById(history.historyable_id, false)
            }
            "Invoice" -> {
                mInvoiceRepository.deleteById(history.historyable_id, false)
            }
            "Setting" -> {
                mSettingRepository.deleteById(history.historyable_id, false)
            }
            "Item" -> {
                mItemRepository.deleteById(history.historyable_id, false)
            }
            "Mail" -> {
                mMailRepository.deleteById(history.historyable_id, false)
            }
            "User" -> {
                mUserRepository.deleteById(history.historyable_id, false)
            }
            "Media" -> {
                mMediaRepository.deleteById(history.historyable_id, false)
            }
            "Itemcategory" -> {
                mItemcategoryRepository.deleteById(history.historyable_id, false)
            }
            "Itemunit" -> {
                mItemunitRepository.deleteById(history.historyable_id, false)
            }
            "Purchase" -> {
                mPurchaseRepository.deleteById(history.historyable_id, false)
            }
            "Client" -> {
                mClientRepository.deleteById(history.historyable_id, false)
            }
            "Doclog" -> {
                mDoclogRepository.deleteById(history.historyable_id, false)
            }
        }
        // This runs for every type string, including ones no branch matched.
        mHistoryRepository.deleteByHistoryable(history.historyable_type, history.historyable_id)
    }

    /**
     * Rebuilds the entity from the server's JSON content with updateOrCreate. Without content it
     * does nothing, so a Create with status 2 and no content leaves the entity deleted.
     */
    private suspend fun createEntity(history: History) {
        val content = history.content ?: return
        when (history.historyable_type) {
            "Estimate" -> {
                mEstimateRepository.updateOrCreate(gson().fromJson(content, Estimate::class.java), false)
            }
            "Paymentoption" -> {
                mPaymentoptionRepository.updateOrCreate(gson().fromJson(content, Paymentoption::class.java), false)
            }
            "Business" -> {
                mBusinessRepository.updateOrCreate(gson().fromJson(content, Business::class.java), false)
            }
            "Invoice" -> {
                mInvoiceRepository.updateOrCreate(gson().fromJson(content, Invoice::class.java), false)
            }
            "Setting" -> {
                mSettingRepository.updateOrCreate(gson().fromJson(content, Setting::class.java), false)
            }
            "Item" -> {
                mItemRepository.updateOrCreate(gson().fromJson(content, Item::class.java), false)
            }
            "Mail" -> {
                mMailRepository.updateOrCreate(gson().fromJson(content, Mail::class.java), false)
            }
            "User" -> {
                mUserRepository.updateOrCreate(gson().fromJson(content, User::class.java), false)
            }
            "Media" -> {
                mMediaRepository.updateOrCreate(gson().fromJson(content, Media::class.java), false)
            }
            "Itemcategory" -> {
                mItemcategoryRepository.updateOrCreate(gson().fromJson(content, Itemcategory::class.java), false)
            }
            "Itemunit" -> {
                mItemunitRepository.updateOrCreate(gson().fromJson(content, Itemunit::class.java), false)
            }
            "Purchase" -> {
                mPurchaseRepository.updateOrCreate(gson().fromJson(content, Purchase::class.java), false)
            }
            "Client" -> {
                mClientRepository.updateOrCreate(gson().fromJson(content, Client::class.java), false)
            }
            "Doclog" -> {
                mDoclogRepository.updateOrCreate(gson().fromJson(content, Doclog::class.java), false)
            }
        }
    }

    /**
     * Undoes a local delete the server refused, by restoring the entity under its id. Unknown
     * types are ignored.
     */
    private suspend fun restoreEntity(history: History) {
        when (history.historyable_type) {
            "Estimate" -> {
                mEstimateRepository.restoreById(history.historyable_id)
            }
            "Paymentoption" -> {
                mPaymentoptionRepository.restoreById(history.historyable_id)
            }
            "Business" -> {
                mBusinessRepository.restoreById(history.historyable_id)
            }
            "Invoice" -> {
                mInvoiceRepository.restoreById(history.historyable_id)
            }
            "Setting" -> {
                mSettingRepository.restoreById(history.historyable_id)
            }
            "Item" -> {
                mItemRepository.restoreById(history.historyable_id)
            }
            "Mail" -> {
                mMailRepository.restoreById(history.historyable_id)
            }
            "User" -> {
                mUserRepository.restoreById(history.historyable_id)
            }
            "Media" -> {
                mMediaRepository.restoreById(history.historyable_id)
            }
            "Itemcategory" -> {
                mItemcategoryRepository.restoreById(history.historyable_id)
            }
            "Itemunit" -> {
                mItemunitRepository.restoreById(history.historyable_id)
            }
            "Purchase" -> {
                mPurchaseRepository.restoreById(history.historyable_id)
            }
            "Client" -> {
                mClientRepository.restoreById(history.historyable_id)
            }
            "Doclog" -> {
                mDoclogRepository.restoreById(history.historyable_id)
            }
        }
    }

    /**
     * Turns the current local entity into a JsonObject by serializing it to JSON and parsing the
     * text back. With Gson a missing (null) entity serializes to "null", which parses back to
     * null. So a missing row and an unknown type both return null.
     */
    private suspend fun getHistoryContent(history: History): JsonObject? {
        val gson = gson()
        return when (history.historyable_type) {
            "Estimate" -> {
                val estimate = mEstimateRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(estimate, Estimate::class.java), JsonObject::class.java)
            }
            "Paymentoption" -> {
                val paymentoption = mPaymentoptionRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(paymentoption, Paymentoption::class.java), JsonObject::class.java)
            }
            "Business" -> {
                val business = mBusinessRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(business, Business::class.java), JsonObject::class.java)
            }
            "Invoice" -> {
                val invoice = mInvoiceRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(invoice, Invoice::class.java), JsonObject::class.java)
            }
            "Setting" -> {
                val setting = mSettingRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(setting, Setting::class.java), JsonObject::class.java)
            }
            "Item" -> {
                val item = mItemRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(item, Item::class.java), JsonObject::class.java)
            }
            "Mail" -> {
                val mail = mMailRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(mail, Mail::class.java), JsonObject::class.java)
            }
            "User" -> {
                val user = mUserRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(user, User::class.java), JsonObject::class.java)
            }
            "Media" -> {
                val media = mMediaRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(media, Media::class.java), JsonObject::class.java)
            }
            "Itemcategory" -> {
                val itemcategory = mItemcategoryRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(itemcategory, Itemcategory::class.java), JsonObject::class.java)
            }
            "Itemunit" -> {
                val itemunit = mItemunitRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(itemunit, Itemunit::class.java), JsonObject::class.java)
            }
            "Purchase" -> {
                val purchase = mPurchaseRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(purchase, Purchase::class.java), JsonObject::class.java)
            }
            "Client" -> {
                val client = mClientRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(client, Client::class.java), JsonObject::class.java)
            }
            "Doclog" -> {
                val doclog = mDoclogRepository.getById(history.historyable_id)
                gson.fromJson(gson.toJson(doclog, Doclog::class.java), JsonObject::class.java)
            }
            else -> null
        }
    }

    // Puts the previous value of the changed column back into the model
    private fun <T : Any> revertColumn(model: T, history: History): T {
        // Serializes the model into a JsonObject, puts the history's changed_value_from under
        // changed_column, and deserializes a new instance of the same runtime class. For example,
        // changed_column "title" with changed_value_from "Old" yields a copy whose title is "Old",
        // with every other field as before.
        val json = JsonParser().parse(gson().toJson(model)).asJsonObject
        // A column that does not appear in the serialized JSON is left as it is. The returned
        // object is then just a serialized copy of the model.
        if (json.has(history.changed_column)) {
            json.remove(history.changed_column)
            json.add(history.changed_column, history.changed_value_from)
        }
        // The class comes from the model instance, so the result has the same concrete type the
        // caller passed in.
        return gson().fromJson(json, model.javaClass)
    }

    /**
     * Computes a whole-number percentage and saves it on Sync. Integer division truncates, so 15
     * done out of 40 gives 1500 / 40 = 37.
     */
    private suspend fun updatePushProgress(toDo: Long, done: Long) {
        // A zero total would otherwise divide by zero, so it counts as fully done.
        progress = if (toDo == 0L) {
            100
        } else if (done == 0L) {
            0
        } else {
            (done * 100 / toDo).toInt()
        }
        mSync.push_progress = progress
        mSyncRepository.update(mSync)
    }
}
