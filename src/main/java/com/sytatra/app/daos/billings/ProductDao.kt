/*
 * Room DAO for Product rows; it declares nothing beyond what AssetableDao already provides.
 */
package com.sytatra.app.daos.billings

import androidx.room.Dao
import com.sytatra.app.assets.daos.AssetableDao
import com.sytatra.app.models.billings.Product

@Dao
interface ProductDao : AssetableDao<Product>
