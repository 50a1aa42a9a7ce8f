/*
 * Room DAO for colors, built on AssetableDao, with a paged listing of every row.
 */
package com.sytatra.app.daos.designs

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.models.designs.Color

@Dao
interface ColorDao : AssetableDao<Color> {
    /**
     * Pages run newest first by created_at, and Room invalidates the source when the colors table
     * changes.
     */
    @Query("SELECT * FROM colors ORDER BY created_at DESC")
    fun pagingSource(): PagingSource<Int, Color>
}
