/*
 * Defines a Room row linking a business to an optional user, token and purchase, with a status
 * that marks the session valid or expired.
 */
package com.sytatra.app.models.statics

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "session")
data class Session(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var business_id: Long,
    var user_id: Long?,
    var token_id: Long?,
    var purchase_id: Long? = null,
    var status: Int = STATUS_VALID,
    var created_at: String? = null,
    var updated_at: String? = null,
) {
    companion object {
        const val STATUS_EXPIRED = 0
        const val STATUS_VALID = 1
    }
}
