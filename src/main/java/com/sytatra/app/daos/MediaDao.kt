package com.sytatra.app.daos

import androidx.room.Dao
import androidx.room.Query
import com.sytatra.app.models.Media
import com.sytatra.app.syncs.daos.SyncableDao

@Dao
interface MediaDao : SyncableDao<Media> {
    /**
     * This lists media not marked downloaded or with an empty path, outside the contextual dirs. A
     * NULL path with is_downloaded = 1 is skipped.
     */
    @Query("SELECT * FROM media WHERE " +
            "business_id = :business_id AND " +
            "dir NOT IN (:dirs) AND " +
            "deleted_at IS NULL AND " +
            "(is_downloaded = 0 OR path = '')")
    suspend fun getMultipleToDownload(business_id: Long, dirs: List<Int> = Media.contextualDirs()): List<Media>?

    @Query("SELECT * FROM media WHERE " +
            "business_id = :business_id AND " +
            "dir NOT IN (:dirs) AND " +
            "(server_uuid IS NULL OR server_uuid = '') AND (server_id IS NULL OR server_id IS NULL OR server_id <= 0) AND deleted_at IS NULL")
    /**
     * These are rows with no server identity yet, outside the contextual dirs and not
     * soft-deleted.
     */
    suspend fun getMultipleToUpload(business_id: Long, dirs: List<Int> = Media.contextualDirs()): List<Media>?

    @Query("SELECT * FROM media WHERE business_id = :business_id")
    suspend fun getMultipleByBusinessIdIncludingTrash(business_id: Long): List<Media>?
}
