/*
 * A Room entity stored in the "token" table: one row per token, keyed by id, with abilities,
 * last-use time and timestamps optional as strings.
 */
package com.sytatra.app.models.statics

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "token")
data class Token(
    @PrimaryKey val id: Long,
    val tokenable_type: String,
    val tokenable_id: Long,
    val name: String,
    val token: String,
    val abilities: String? = null,
    val last_used_at: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null
) {

}
