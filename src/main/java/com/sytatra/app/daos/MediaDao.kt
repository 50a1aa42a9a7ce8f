package com.sytatra.app.daos

import androidx.room.Dao
import androidx.room.Query
import com.sytatra.app.models.Media
import com.sytatra.app.syncs.daos.SyncableDao

@Dao
interface MediaDao : SyncableDao<Media> {
    /**
     * This lists media not yet downloaded, in the contextual dirs.
     */
    @Query("SELECT * FROM media WHERE " +
            "business_id = :business_id AND " +
            "dir IN (:dirs) AND " +
            "deleted_at IS NULL AND " +
            "downloaded_at IS NULL")
    suspend fun getMultipleToDownload(business_id: Long, dirs: List<Int> = Media.contextualDirs()): List<Media>?

    @Query("SELECT * FROM media WHERE " +
            "business_id = :business_id AND " +
            "dir IN (:dirs) AND " +
            "uploaded_at IS NULL AND deleted_at IS NULL")
    /**
     * These are rows not yet uploaded, in the contextual dirs and not
     * soft-deleted.
     */
    suspend fun getMultipleToUpload(business_id: Long, dirs: List<Int> = Media.contextualDirs()): List<Media>?

    @Query("SELECT * FROM media WHERE business_id = :business_id")
    suspend fun getMultipleByBusinessIdIncludingTrash(business_id: Long): List<Media>
}
