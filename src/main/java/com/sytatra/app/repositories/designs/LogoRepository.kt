/*
 * Binds Logo records to the "logos" table and its DAO through the shared assetable repository
 * base.
 */
package com.sytatra.app.repositories.designs

import android.content.Context
import androidx.paging.PagingSource
import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.repositories.AssetableBaseRepository

class LogoRepository(context: Context) : AssetableBaseRepository<Logo>(context) {
    override val model = "Logo"
    override val table = "logos"
    override val dao: AssetableDao<Logo> = appdatabase.logoDao()

    /**
     * Takes no arguments, so any selection or ordering of the paged logos is fixed inside the DAO
     * query.
     */
    fun pagingSource(): PagingSource<Int, Logo> = appdatabase.logoDao().pagingSource()
}
