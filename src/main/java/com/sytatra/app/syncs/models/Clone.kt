/*
 * Room entity for the "clones" table, with one row per business_id and model string. Each row
 * holds a cloned_up_to counter, starting at 0, a status code and optional timestamp strings.
 */
package com.sytatra.app.syncs.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "clones")
data class Clone(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,

    val business_id: Long,

    val model: String,

    var cloned_up_to: Long = 0,
    var status: Int = 0,
    var created_at: String? = null,
    var updated_at: String? = null
) {

    /**
     * The status column stores these Int codes, so the default status of 0 means STATUS_REQUIRE.
     */
    companion object {
        const val STATUS_REQUIRE = 0
        const val STATUS_RUNNING = 1
        const val STATUS_FAILURE = 2
        const val STATUS_SUCCESS = 3
    }
}
