/*
 * Room entity holding the sync state of one business across three phases: clone, push and pull.
 * Each phase keeps its own status code and a progress value that starts at PROGRESS_MIN.
 * progress() and status() fold the three phases into a single figure for display.
 */
package com.sytatra.app.syncs.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "syncs")
 data class Sync(
    @PrimaryKey(autoGenerate = true) var id : Long = 0,
    val business_id : Long,
    var clone_status : Int = STATUS_REQUIRE,
    var clone_progress : Int = PROGRESS_MIN,
    var cloned_at : String? = null,
    var push_status: Int = STATUS_REQUIRE,
    var push_progress : Int = PROGRESS_MIN,
    var pull_status : Int = STATUS_REQUIRE,
    var pull_progress : Int = PROGRESS_MIN,
    var pull_from_same_source : Boolean = false,
    var created_at: String? = null,
    var updated_at : String? = null
) {
    companion object {
        const val PROGRESS_MIN = 0
        const val PROGRESS_MAX = 100

        const val STATUS_REQUIRE = 0
        const val STATUS_RUNNING = 1
        const val STATUS_FAILURE = 2
        const val STATUS_SUCCESS = 3
    }

    fun progress() : Int {
        // Averages the three progress values with integer division, so 100, 50 and 0 give 150 / 3
        // = 50. A sum below 1, such as all three at zero, returns 0 straight away.
        return if ((clone_progress + pull_progress + push_progress) < 1) return 0 else (clone_progress  + pull_progress + push_progress) / 3
    }

    fun status() : Int {
        // Running beats failure, and failure beats everything else. A clone SUCCESS, push FAILURE
        // and pull RUNNING give RUNNING. SUCCESS needs all three phases to succeed; any other mix
        // gives REQUIRE.
        return if (clone_status == STATUS_RUNNING || push_status == STATUS_RUNNING || pull_status == STATUS_RUNNING) {
            STATUS_RUNNING
        } else if (clone_status == STATUS_FAILURE || push_status == STATUS_FAILURE || pull_status == STATUS_FAILURE) {
            STATUS_FAILURE
        } else if (clone_status == STATUS_SUCCESS && push_status == STATUS_SUCCESS && pull_status == STATUS_SUCCESS) {
            STATUS_SUCCESS
        } else {
            STATUS_REQUIRE
        }
    }
}
