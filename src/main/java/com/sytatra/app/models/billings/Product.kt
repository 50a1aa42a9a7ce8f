package com.sytatra.app.models.billings

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.assets.models.Assetable

/**
 * A billing product, received with a purchase and through the asset sync.
 */
@Entity(tableName = "products")
data class Product(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Assetable()
