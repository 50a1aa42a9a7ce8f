package com.sytatra.app.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.syncs.models.Syncable

/**
 * A saved product or service. unit and category hold the names of an Itemunit and an
 * Itemcategory, not their ids.
 */
@Entity(tableName = "items")
data class Item(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    override var business_id: Long,
    var name: String,
    var description: String?,
    var price: Double,
    var unit: String?,
    var category: String?,
    // 1: percentage, 2: fixed amount per unit
    var discount_type: Int,
    var discount_amount: Double,
    var taxable: Boolean,
    var tax_rate: Double,
    var tax_inclusive: Boolean,
    var order: Long,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Syncable()
