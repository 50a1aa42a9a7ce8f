/*
 * Room DAO for templates, built on AssetableDao, with a paged listing of every row.
 */
package com.sytatra.app.daos.designs

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.models.designs.Template

@Dao
interface TemplateDao : AssetableDao<Template> {
    /**
     * Pages run newest first by created_at, and Room invalidates the source whenever the templates
     * table changes.
     */
    @Query("SELECT * FROM templates ORDER BY created_at DESC")
    fun pagingSource(): PagingSource<Int, Template>
}
