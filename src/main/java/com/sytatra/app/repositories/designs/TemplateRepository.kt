/*
 * Binds Template records to the "templates" table and its DAO through the shared assetable
 * repository base.
 */
package com.sytatra.app.repositories.designs

import android.content.Context
import androidx.paging.PagingSource
import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.models.designs.Template
import com.sytatra.app.repositories.AssetableBaseRepository

class TemplateRepository(context: Context) : AssetableBaseRepository<Template>(context) {
    override val model = "Template"
    override val table = "templates"
    override val dao: AssetableDao<Template> = appdatabase.templateDao()

    /**
     * Takes no arguments, so any selection or ordering of the paged templates is fixed inside the
     * DAO query.
     */
    fun pagingSource(): PagingSource<Int, Template> = appdatabase.templateDao().pagingSource()
}
