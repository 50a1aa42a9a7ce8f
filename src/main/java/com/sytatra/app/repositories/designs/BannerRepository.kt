/*
 * Binds Banner records to the "banners" table and its DAO through the shared assetable repository
 * base, and adds a paging query.
 */
package com.sytatra.app.repositories.designs

import android.content.Context
import androidx.paging.PagingSource
import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.models.designs.Banner
import com.sytatra.app.repositories.AssetableBaseRepository

class BannerRepository(context: Context): AssetableBaseRepository<Banner>(context) {
    override val model = "Banner"
    override val table = "banners"
    override val dao: AssetableDao<Banner> = appdatabase.bannerDao()

    /**
     * Passes the positions list straight to the banner DAO's paging query; this repository adds no
     * filtering of its own.
     */
    fun pagingSource(positions: List<Int>): PagingSource<Int, Banner> = appdatabase.bannerDao().pagingSource(positions)
}
