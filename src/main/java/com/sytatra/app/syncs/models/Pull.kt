package com.sytatra.app.syncs.models

/**
 * A new Pull starts with pulled_up_to at 0.
 */
data class Pull(
    var id: Long = 0,

    val business_id: Long,

    var pulled_up_to: Long = 0,

    var created_at: String? = null,
    var updated_at: String? = null,
)
