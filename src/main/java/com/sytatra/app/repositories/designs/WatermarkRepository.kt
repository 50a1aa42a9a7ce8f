/*
 * Binds Watermark records to the "watermarks" table and its DAO through the shared assetable
 * repository base, and adds a paging query.
 */
package com.sytatra.app.repositories.designs

import android.content.Context
import androidx.paging.PagingSource
import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.repositories.AssetableBaseRepository

class WatermarkRepository(context: Context): AssetableBaseRepository<Watermark>(context) {
    override val model = "Watermark"
    override val table = "watermarks"
    override val dao: AssetableDao<Watermark> = appdatabase.watermarkDao()

    /**
     * Takes no arguments, so any selection or ordering of the paged watermarks is fixed inside the
     * DAO query.
     */
    fun pagingSource(): PagingSource<Int, Watermark> = appdatabase.watermarkDao().pagingSource()
}
