/*
 * Room DAO for banners, built on AssetableDao, with a paged query filtered by position.
 */
package com.sytatra.app.daos.designs

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.models.designs.Banner

@Dao
interface BannerDao : AssetableDao<Banner> {
    /**
     * Only banners whose position is in the list appear, newest first. Room invalidates the source
     * when the banners table changes.
     */
    @Query("SELECT * FROM banners WHERE position IN (:positions) ORDER BY created_at DESC")
    fun pagingSource(positions: List<Int>): PagingSource<Int, Banner>
}
