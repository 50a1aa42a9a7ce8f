/*
 * Room entity for the "pulls" table, holding a business's pulled_up_to counter, which defaults to
 * 0.
 */
package com.sytatra.app.syncs.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pulls")
data class Pull(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,

    val business_id: Long,

    var pulled_up_to: Long = 0,

    var created_at: String? = null,
    var updated_at: String? = null,
)
