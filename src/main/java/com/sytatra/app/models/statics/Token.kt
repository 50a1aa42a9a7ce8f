package com.sytatra.app.models.statics

/**
 * Fields are snake_case; abilities and timestamps are nullable, defaulting to null.
 */
data class Token(
    val id: Long,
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
