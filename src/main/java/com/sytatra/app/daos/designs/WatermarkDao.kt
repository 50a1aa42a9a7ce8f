/*
 * Room DAO for watermarks, built on AssetableDao, with a paged listing of every row.
 */
package com.sytatra.app.daos.designs

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.models.designs.Watermark

@Dao
interface WatermarkDao : AssetableDao<Watermark> {
    /**
     * Pages run newest first by created_at, and Room invalidates the source whenever the
     * watermarks table changes.
     */
    @Query("SELECT * FROM watermarks ORDER BY created_at DESC")
    fun pagingSource(): PagingSource<Int, Watermark>
}
