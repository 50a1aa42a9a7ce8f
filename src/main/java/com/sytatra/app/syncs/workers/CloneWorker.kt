/*
 * Copies the server's records for each tracked model into local storage as a background job that
 * runs in the foreground. doWork loads the Sync row and, on a first run, stores the server's
 * latest history id in the Pull row. It then walks every Clone row: pluckRemote deletes local
 * synced rows the server no longer lists, and cloneRemote pages through the server data, upserting
 * each object via cloneEntity. Status codes on Sync and Clone move from 1 while running to 2 on
 * failure or 3 when finished, and rows at 3 are skipped later.
 */
package com.sytatra.app.syncs.workers

import android.content.Context

import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.sytatra.app.api.Api
import com.sytatra.app.api.services.SyncService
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
import com.sytatra.app.syncs.models.Clone
import com.sytatra.app.syncs.models.Sync
import com.sytatra.app.syncs.repositories.CloneRepository
import com.sytatra.app.syncs.repositories.PullRepository
import com.sytatra.app.syncs.repositories.SyncRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.gson
import com.google.gson.JsonObject

class CloneWorker
constructor(
	private val context: Context,
	workerParameters: WorkerParameters
) : BaseWorker(context, workerParameters) {
	// Remote API used for the history, pluck and clone calls.
	val mSyncService: SyncService = Api.syncService(context)
	// Assigned in doWork before any call to updateCloningProgress, which writes to it.
	private lateinit var mSync: Sync
	private val mSyncRepository = SyncRepository(context)
	private val mCloneRepository = CloneRepository(context)
	private val mPullRepository = PullRepository(context)
	// Percentage, 0 to 100, written by updateCloningProgress and read when the foreground
	// notification is built.
	private var progress: Int = 0

	// Passed to every handleException call in this worker; 1 is also the source whose
	// notifications doWork deletes on success.
	private val mBackgroundExceptionHandler = object : BackgroundExceptionHandler(
		context, 1
	) {}

	override suspend fun getForegroundInfo(): ForegroundInfo {
		return SyncWorkerHelper.generateForegroundInfo(context, progress)
	}

	override suspend fun doWork(): Result {
		setForeground(SyncWorkerHelper.generateForegroundInfo(context, progress))
		// Without a Sync row there is nothing to track progress on, so the job fails.
		mSync = mSyncRepository.get() ?: return Result.failure()
		// A finished clone returns success at once, without any network call.
		if (mSync.clone_status == 3) return Result.success()
		// Only a never-started run records the latest history id; when the response has no data,
		// pulled_up_to is set to 0.
		if (mSync.clone_status == 0) {
			val mPull = mPullRepository.get() ?: return Result.failure()
			val result = makeRequest {
				mSyncService.latestHistory()
			}
			if (result.isSuccess) {
				mPull.pulled_up_to = result.getOrNull()?.data?.id ?: 0L
				mPullRepository.update(mPull)
			}
			// This returns before clone_status becomes 1, so a retry enters this branch again.
			if (result.isFailure) {
				handleException(context, result.exceptionOrNull(), mBackgroundExceptionHandler)
				return Result.failure()
			}
		}

		// Failure paths below set 2, which is neither 0 nor 3, so a rerun skips the history fetch
		// and goes straight to the clone loop.
		mSync.clone_status = 1
		mSync.pull_from_same_source = true
		mSyncRepository.update(mSync)

		mAppbook.pullFromSameSource = true

		// Example: with 4 clones, one already at 3, progress becomes 25 before any request is
		// made.
		val mClones = mCloneRepository.getAll();
		var cloneTotal = mClones.size.toLong()
		var cloneDone = 0L
		for (mClone: Clone in mClones) {
			// Finished clones still count toward progress, so resumed runs report the right share.
			if (mClone.status == 3) {
				cloneDone++
				updateCloningProgress(cloneTotal, cloneDone)
				continue
			}
			mClone.status = 1
			mCloneRepository.update(mClone)
			// Pluck runs before clone for each model; either failing stops the whole job and
			// leaves later clones unprocessed.
			if (!pluckRemote(mClone)) {
				mSync.clone_status = 2
				mSyncRepository.update(mSync)
				return Result.failure()
			}
			if (!cloneRemote(mClone)) {
				mSync.clone_status = 2
				mSyncRepository.update(mSync)
				return Result.failure()
			}
			cloneDone++
			updateCloningProgress(cloneTotal, cloneDone)
		}

		// Reached only when every Clone row has been plucked and cloned.
		mSync.clone_status = 3
		mSync.clone_progress = 100
		mSync.cloned_at = Carbon.now().format()
		mSyncRepository.update(mSync)

		mAppbook.clonedAt = Carbon.now().format()

		// Clears notifications that were raised under source 1, the value given to
		// mBackgroundExceptionHandler.
		mNotificationRepository.deleteMultipleBySource(1)
		return Result.success()
	}

	// The server returns the ids it still holds for this model, and local synced rows outside that
	// list are deleted. A model name not listed below deletes nothing, yet the method still
	// reports success.
	private suspend fun pluckRemote(mClone: Clone): Boolean {
		val result = makeRequest {
			mSyncService.pluck(mClone)
		}
		if (result.isSuccess) {
			val ids = result.getOrThrow()
			// Business, User and Purchase records are not pruned locally
			when (mClone.model) {
				"Estimate" -> {
					mEstimateRepository.deleteMultipleSyncedWhereIdNotIn(ids, false)
				}
				"Paymentoption" -> {
					mPaymentoptionRepository.deleteMultipleSyncedWhereIdNotIn(ids, false)
				}
				"Business" -> {}
				"Invoice" -> {
					mInvoiceRepository.deleteMultipleSyncedWhereIdNotIn(ids, false)
				}
				"Setting" -> {
					mSettingRepository.deleteMultipleSyncedWhereIdNotIn(ids, false)
				}
				"Item" -> {
					mItemRepository.deleteMultipleSyncedWhereIdNotIn(ids, false)
				}
				"Mail" -> {
					mMailRepository.deleteMultipleSyncedWhereIdNotIn(ids, false)
				}
				"User" -> {}
				"Media" -> {
					mMediaRepository.deleteMultipleSyncedWhereIdNotIn(ids, false)
				}
				"Itemcategory" -> {
					mItemcategoryRepository.deleteMultipleSyncedWhereIdNotIn(ids, false)
				}
				"Itemunit" -> {
					mItemunitRepository.deleteMultipleSyncedWhereIdNotIn(ids, false)
				}
				"Purchase" -> {}
				"Client" -> {
					mClientRepository.deleteMultipleSyncedWhereIdNotIn(ids, false)
				}
				"Doclog" -> {
					mDoclogRepository.deleteMultipleSyncedWhereIdNotIn(ids, false)
				}
			}
		}
		// A failed pluck marks the clone as failed before the error is reported.
		if (result.exceptionOrNull() != null) {
			mClone.status = 2
			mCloneRepository.update(mClone)
			handleException(context, result.exceptionOrNull(), mBackgroundExceptionHandler)
		}
		return result.isSuccess
	}

	// Fetches one page per call and recurses for the next. cloned_up_to is saved after every page,
	// so progress made before a failure stays stored.
	private suspend fun cloneRemote(mClone: Clone): Boolean {
		val result = makeRequest {
			mSyncService.clone(mClone)
		}
		if (result.isFailure) {
			mClone.status = 2
			mCloneRepository.update(mClone)
			handleException(context, result.exceptionOrNull(), mBackgroundExceptionHandler)
			return false
		}
		var cloned_up_to: Long = mClone.cloned_up_to
		// A response with no data returns false without changing the status or reporting an error;
		// doWork still treats this as failure.
		val data = result.getOrNull()?.data
			?: return false
		for(obj in data) {
			// Ends as the id of the last object on the page, not the largest: ids 5, 9, 7 give 7.
			// An empty page keeps the earlier value.
			cloned_up_to = cloneEntity(mClone, obj)
		}
		val nextPageUrl = result.getOrNull()?.links?.next
		// No next link means this was the last page, so the clone is marked finished.
		if (nextPageUrl == null) {
			mClone.cloned_up_to = cloned_up_to
			mClone.status = 3
			mCloneRepository.update(mClone)
			return true
		}
		mClone.cloned_up_to = cloned_up_to
		mCloneRepository.update(mClone)
		// Fetch the next page
		return cloneRemote(mClone)
	}

	// Deserialises obj with gson into the class named by mClone.model, upserts it, and returns its
	// id. An unknown model name stores nothing and returns the clone's current cloned_up_to.
	private suspend fun cloneEntity(mClone: Clone, obj: JsonObject): Long {
		var cloned_up_to = mClone.cloned_up_to.toLong()
		when (mClone.model) {
			"Estimate" -> {
				val mEstimate = gson().fromJson(obj, Estimate::class.java)
				cloned_up_to = mEstimate.id
				mEstimateRepository.updateOrCreate(mEstimate, false)
			}
			"Paymentoption" -> {
				val mPaymentoption = gson().fromJson(obj, Paymentoption::class.java)
				cloned_up_to = mPaymentoption.id
				mPaymentoptionRepository.updateOrCreate(mPaymentoption, false)
			}
			"Business" -> {
				val mBusiness = gson().fromJson(obj, Business::class.java)
				cloned_up_to = mBusiness.id
				mBusinessRepository.updateOrCreate(mBusiness, false)
			}
			"Invoice" -> {
				val mInvoice = gson().fromJson(obj, Invoice::class.java)
				cloned_up_to = mInvoice.id
				mInvoiceRepository.updateOrCreate(mInvoice, false)
			}
			"Setting" -> {
				val mSetting = gson().fromJson(obj, Setting::class.java)
				cloned_up_to = mSetting.id
				mSettingRepository.updateOrCreate(mSetting, false)
			}
			"Item" -> {
				val mItem = gson().fromJson(obj, Item::class.java)
				cloned_up_to = mItem.id
				mItemRepository.updateOrCreate(mItem, false)
			}
			"Mail" -> {
				val mMail = gson().fromJson(obj, Mail::class.java)
				cloned_up_to = mMail.id
				mMailRepository.updateOrCreate(mMail, false)
			}
			"User" -> {
				val mUser = gson().fromJson(obj, User::class.java)
				cloned_up_to = mUser.id
				mUserRepository.updateOrCreate(mUser, false)
			}
			"Media" -> {
				val mMedia = gson().fromJson(obj, Media::class.java)
				cloned_up_to = mMedia.id
				mMediaRepository.updateOrCreate(mMedia, false)
			}
			"Itemcategory" -> {
				val mItemcategory = gson().fromJson(obj, Itemcategory::class.java)
				cloned_up_to = mItemcategory.id
				mItemcategoryRepository.updateOrCreate(mItemcategory, false)
			}
			"Itemunit" -> {
				val mItemunit = gson().fromJson(obj, Itemunit::class.java)
				cloned_up_to = mItemunit.id
				mItemunitRepository.updateOrCreate(mItemunit, false)
			}
			"Purchase" -> {
				val mPurchase = gson().fromJson(obj, Purchase::class.java)
				cloned_up_to = mPurchase.id
				mPurchaseRepository.updateOrCreate(mPurchase, false)
			}
			"Client" -> {
				val mClient = gson().fromJson(obj, Client::class.java)
				cloned_up_to = mClient.id
				mClientRepository.updateOrCreate(mClient, false)
			}
			"Doclog" -> {
				val mDoclog = gson().fromJson(obj, Doclog::class.java)
				cloned_up_to = mDoclog.id
				mDoclogRepository.updateOrCreate(mDoclog, false)
			}
		}
		return cloned_up_to
	}

	// Example: 2 of 3 done gives 200 / 3 = 66 by integer division. A total of 0 gives 100. The
	// result is saved to the Sync row but only reaches the notification when foreground info is
	// next built.
	private suspend fun updateCloningProgress(pluckTotal: Long, pluckDone: Long) {
		progress = when {
			pluckTotal == 0L -> 100
			pluckDone == 0L -> 0
			else -> ((pluckDone * 100) / pluckTotal).toInt()
		}
		mSync.clone_progress = progress
		mSyncRepository.update(mSync)
	}
}
