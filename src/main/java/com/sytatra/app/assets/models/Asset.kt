/*
 * Room entity for the assets table with one row per model, a cloned_up_to value and a status taken
 * from the companion constants.
 */
package com.sytatra.app.assets.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "assets",
    indices = [
        Index("model", unique = true)
    ]
)
data class Asset (

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    val model: String,

    var cloned_up_to: Long = 0,

    var status: Int = STATUS_REQUIRE,

    var created_at: String? = null,

    var updated_at: String? = null,

) {

    companion object {

        /**
         * New assets start with STATUS_REQUIRE.
         */
        const val STATUS_REQUIRE = 0
        const val STATUS_RUNNING = 1
        const val STATUS_FAILURE = 2
        const val STATUS_SUCCESS = 3

    }

}
