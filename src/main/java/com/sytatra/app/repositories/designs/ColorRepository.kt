/*
 * Binds Color records to the "colors" table and its DAO through the shared assetable repository
 * base.
 */
package com.sytatra.app.repositories.designs

import android.content.Context
import androidx.paging.PagingSource
import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.models.designs.Color
import com.sytatra.app.repositories.AssetableBaseRepository

class ColorRepository(context: Context): AssetableBaseRepository<Color>(context) {
    override val model = "Color"
    override val table = "colors"
    override val dao: AssetableDao<Color> = appdatabase.colorDao()

    /**
     * Takes no arguments, so any selection or ordering of the paged colors is fixed inside the DAO
     * query.
     */
    fun pagingSource(): PagingSource<Int, Color> = appdatabase.colorDao().pagingSource()
}
