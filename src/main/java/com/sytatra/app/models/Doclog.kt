package com.sytatra.app.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.syncs.models.Syncable

/**
 * One recorded action on a document, e.g. docloggable_type "Invoice" with docloggable_action 1.
 */
@Entity(tableName = "doclogs")
data class Doclog(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    override var business_id: Long,
    var docloggable_type: String,
    var docloggable_uuid: String,
    var docloggable_action: Int,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Syncable()
