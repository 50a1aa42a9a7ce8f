/*
 * Binds Product to the products table and the database's product DAO through the assetable base
 * repository, adding no queries of its own.
 */
package com.sytatra.app.repositories.billings

import android.content.Context

import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.models.billings.Product
import com.sytatra.app.repositories.AssetableBaseRepository

class ProductRepository(context: Context) : AssetableBaseRepository<Product>(context) {
    override val model: String = "Product"
    override val table: String = "products"
    override val dao: AssetableDao<Product> = appdatabase.productDao()
}
