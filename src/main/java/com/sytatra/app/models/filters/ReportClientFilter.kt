/*
 * Holds the client report's favorite filter and name sort order as a mutable Parcelable value, by
 * default all clients sorted ascending.
 */
package com.sytatra.app.models.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportClientFilter(

    var type        : Int       = TYPE_ALL,

    var sort_by     : Int       = SORT_BY_CLIENT_NAME_ASCENDING

    ): Parcelable {

    companion object {
        const val TYPE_ALL          = 0
        const val TYPE_FAVORITE     = 1
        const val TYPE_NON_FAVORITE = 2

        const val SORT_BY_CLIENT_NAME_ASCENDING = 1
        const val SORT_BY_CLIENT_NAME_DESCENDING = 2

    }

    /**
     * Both fields are Ints, so the copy is edited independently.
     */
    fun clone(): ReportClientFilter {
        return this.copy()
    }
}
