/*
 * Uploads local media files to the sync service and downloads missing ones, as a foreground
 * WorkManager job. doWork posts the notification, then passes each record queued for upload to
 * upload and each record queued for download to download, one at a time. A success stamps
 * uploaded_at or downloaded_at and saves the record; failures are handled per item.
 */
package com.sytatra.app.syncs.workers

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.sytatra.app.R
import com.sytatra.app.api.Api
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.extentions.makeRequest
import com.sytatra.app.extentions.writeToDisk
import com.sytatra.app.models.Media
import com.sytatra.app.syncs.exceptions.BackgroundExceptionHandler
import com.sytatra.app.syncs.extentions.handleException
import com.sytatra.app.utils.Carbon
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MediaWorker(private val context: Context, workerParameters: WorkerParameters) : BaseWorker(context, workerParameters)
{
    private var progress = 0
    private val mSyncService = Api.syncService(context)

    /**
     * WorkManager can request this on its own, so it builds the same info that doWork posts.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo
    {
        return SyncWorkerHelper.generateForegroundInfo(context, progress, context.getString(R.string.ntf_media_sync_title))
    }

    override suspend fun doWork(): Result
    {
        val foregroundInfo = SyncWorkerHelper.generateForegroundInfo(context, progress, context.getString(R.string.ntf_media_sync_title))
        // Set before any transfer, so the whole upload and download pass runs under the sync
        // notification.
        setForeground(foregroundInfo)

        // orEmpty turns a null list into no iterations; all uploads finish before any download
        // begins.
        for (media in mMediaRepository.getMultipleToUpload().orEmpty())
        {
            upload(media)
        }

        for (media in mMediaRepository.getMultipleToDownload().orEmpty())
        {
            download(media)
        }

        return Result.success()
    }

    private suspend fun upload(media : Media)
    {
        // Media whose dir is not one of the contextual directories is skipped and left unchanged.
        if(!Media.contextualDirs().contains(media.dir))
        {
            return
        }

        val file = File(media.contextualDir(context), media.name)

        if(!file.exists())
        {
            return
        }

        makeRequest {
            val fileDataPart = MultipartBody.Part.createFormData(
                "file",
                file.name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            mSyncService.uploadMedia(media.id, fileDataPart)
        }.onSuccess {
            media.uploaded_at = Carbon.now().format()
            mMediaRepository.update(media, false)
        }.onFailure { exception ->
            handleException(context, exception, object : BackgroundExceptionHandler(context, 4)
            {
                override suspend fun onValidationError(exception: ValidationException)
                {
                    mMediaRepository.delete(media)
                }
            })

            exception.printStackTrace()
        }
    }

    private suspend fun download(media : Media)
    {
        val file = File(media.contextualDir(context), media.name)

        // A file already on disk counts as downloaded, with no network call.
        if(file.exists())
        {
            media.downloaded_at = Carbon.now().format()
            mMediaRepository.update(media, false)
            return
        }

        makeRequest {
            mSyncService.downloadMedia(media.id)
        }.onSuccess { responseBody ->
            if(context.writeToDisk(media, responseBody))
            {
                media.downloaded_at = Carbon.now().format()
                mMediaRepository.update(media, false)
            }
        }.onFailure { exception ->
            exception.printStackTrace()
        }
    }
}
