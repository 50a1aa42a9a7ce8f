/*
 * Room entity for the "histories" table, recording one change to a record identified by
 * historyable_type and historyable_id. Each change has an action, an optional column name and
 * before and after values as JsonElement. The status and content fields are @Ignore, so they are
 * never stored. The secondary constructor takes only the stored columns and passes null for both
 * ignored fields.
 */
package com.sytatra.app.syncs.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.JsonElement
import com.google.gson.JsonObject

@Entity(tableName = "histories")
data class History(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,

    val business_id: Long,

    val historyable_type: String,

    var historyable_id: Long,

    val action: String,

    val changed_column: String?,

    var changed_value_from: JsonElement?,

    var changed_value_to: JsonElement?,

    var created_at: String? = null,

    var updated_at: String? = null,

    @Ignore var status: Int? = null,

    @Ignore var content: JsonObject? = null,

    ) {

    // history without status and content
    constructor(
        id: Long = 0,
        business_id: Long,
        historyable_type: String,
        historyable_id: Long,
        action: String,
        changed_column: String?,
        changed_value_from: JsonElement?,
        changed_value_to: JsonElement?,
        created_at: String? = null,
        updated_at: String? = null,
    ) : this(
        id,
        business_id,
        historyable_type,
        historyable_id,
        action,
        changed_column,
        changed_value_from,
        changed_value_to,
        created_at,
        updated_at,
        null,
        null
    )

    companion object {
        // The action strings are capitalised, so comparisons must match "Create", "Update" and
        // "Delete" exactly.
        const val ACTION_CREATE = "Create"
        const val ACTION_UPDATE = "Update"
        const val ACTION_DELETE = "Delete"

        // These codes apply to the non-stored status field. Their numbering differs from Clone's:
        // here 2 means ignored, while Clone.STATUS_FAILURE is 2.
        const val STATUS_FAILURE = 0
        const val STATUS_SUCCESS = 1
        const val STATUS_IGNORED = 2
    }
}
