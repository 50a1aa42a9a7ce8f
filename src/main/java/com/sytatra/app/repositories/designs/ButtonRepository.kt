/*
 * Binds Button records to the "buttons" table and its DAO through the shared assetable repository
 * base.
 */
package com.sytatra.app.repositories.designs

import android.content.Context
import androidx.paging.PagingSource
import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.models.designs.Button
import com.sytatra.app.repositories.AssetableBaseRepository

class ButtonRepository(context: Context): AssetableBaseRepository<Button>(context) {
    override val model = "Button"
    override val table = "buttons"
    override val dao: AssetableDao<Button> = appdatabase.buttonDao()

    /**
     * Takes no arguments, so any selection or ordering of the paged buttons is fixed inside the
     * DAO query.
     */
    fun pagingSource(): PagingSource<Int, Button> = appdatabase.buttonDao().pagingSource()
}
