package com.sytatra.app.models.subs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An invoice reminder. date holds the due date it counts from, and elapse the days from it:
 * negative before the due date, positive after.
 */
@Parcelize
data class Reminder(
    var on: Int,
    var date: String,
    var elapse: Int
) : Parcelable {

    fun clone(): Reminder = copy()
}
