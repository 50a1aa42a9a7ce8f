package com.sytatra.app.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.syncs.models.Syncable

/**
 * Items refer to a unit by its name.
 */
@Entity(tableName = "itemunits")
data class Itemunit(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    override var business_id: Long,
    var name: String,
    var order: Long,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Syncable()
