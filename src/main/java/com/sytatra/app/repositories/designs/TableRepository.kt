/*
 * Binds Table records to the "tables" table and its DAO through the shared assetable repository
 * base.
 */
package com.sytatra.app.repositories.designs

import android.content.Context
import androidx.paging.PagingSource
import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.models.designs.Table
import com.sytatra.app.repositories.AssetableBaseRepository

class TableRepository(context: Context): AssetableBaseRepository<Table>(context) {
    override val model = "Table"
    override val table = "tables"
    override val dao: AssetableDao<Table> = appdatabase.tableDao()

    /**
     * Takes no arguments, so any selection or ordering of the paged tables is fixed inside the DAO
     * query.
     */
    fun pagingSource(): PagingSource<Int, Table> = appdatabase.tableDao().pagingSource()
}
