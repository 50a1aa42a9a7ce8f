/*
 * Stores media rows through the media DAO and keeps the download, upload and update timestamps out
 * of the table history. Deleting a row also queues its file for removal, and downloads go to the
 * sync API only for a verified app book, with the outcome reported through a callback.
 */
package com.sytatra.app.repositories.medias

import android.content.Context

import com.sytatra.app.api.Api
import com.sytatra.app.daos.MediaDao
import com.sytatra.app.extentions.makeRequest
import com.sytatra.app.models.Media
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.syncs.daos.SyncableDao

import java.io.File

import okhttp3.ResponseBody

class MediaRepository(private val context: Context) : SyncableBaseRepository<Media>(context) {
	override val model = "Media"
	override val table = "media"
	override val dao: SyncableDao<Media> = appdatabase.mediaDao()

	// Ignore these columns in the table history
	override val ignoredHistoryColumns = listOf("downloaded_at", "uploaded_at", "updated_at")

	/**
	 * deleteOnExit does not remove the file now; it only queues it for removal when the JVM exits.
	 */
	override suspend fun deleted(entity: Media, record: Boolean) {
		val media = File(entity.contextualDir(context), entity.name)

		media.deleteOnExit()
	}

	/**
	 * These queries cast dao to MediaDao, so they rely on mediaDao() returning that type.
	 */
	suspend fun getMultipleByBusinessIdIncludingTrash(businessId: Long) =
		(dao as MediaDao).getMultipleByBusinessIdIncludingTrash(businessId)

	suspend fun getMultipleToUpload(businessId: Long = appbook.businessId) =
		(dao as MediaDao).getMultipleToUpload(businessId)

	suspend fun getMultipleToDownload(businessId: Long = appbook.businessId) =
		(dao as MediaDao).getMultipleToDownload(businessId)

	suspend fun deleteByUuid(uuid: String?, record: Boolean) {
		// A null uuid, or a uuid with no stored media, does nothing.
		if (uuid === null) {
			return
		}

		val media = getByUuid(uuid)

		if (media !== null) {
			delete(media, record)
		}
	}

	suspend fun download(uuid: String, response: suspend (Result<ResponseBody>) -> Unit) {
		// Unverified callers get a failure through the callback, and no request is made.
		if (!appbook.isVerified) {
			return response(Result.failure(Exception("Unauthorized action!")))
		}

		val result = makeRequest {
			Api.syncService(context).downloadMedia(uuid)
		}

		result.onSuccess {
			response(Result.success(it))
		}

		result.onFailure {
			response(Result.failure(it))
		}
	}
}
