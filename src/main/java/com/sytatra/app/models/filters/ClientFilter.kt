/*
 * Holds a client list's type filter, grouping mode and sort order as Int codes defined in the
 * companion, and makes them Parcelable. writeToParcel writes the three ints in field order and
 * createFromParcel reads them back by position, so both must keep the same order.
 */
package com.sytatra.app.models.filters

import android.os.Parcel
import android.os.Parcelable

data class ClientFilter(
    var type:Int=TYPE_ALL,
    var group_by:Int= GROUP_BY_TYPE,
    var sort_by:Int= SORT_BY_CLIENT_NAME_ASCENDING
):Parcelable{
    companion object CREATOR : Parcelable.Creator<ClientFilter> {
        const val GROUP_BY_NONE = 0
        const val GROUP_BY_TYPE = 1

        const val SORT_BY_CLIENT_NAME_ASCENDING = 1
        const val SORT_BY_CLIENT_NAME_DESCENDING = 2
        const val SORT_BY_CLIENT_EMAIL_ASCENDING = 3
        const val SORT_BY_CLIENT_EMAIL_DESCENDING = 4

        const val SORT_BY_INVOICE_COUNT_ASCENDING = 5
        const val SORT_BY_INVOICE_COUNT_DESCENDING = 6
        const val SORT_BY_ESTIMATE_COUNT_ASCENDING = 7
        const val SORT_BY_ESTIMATE_COUNT_DESCENDING = 8

        const val TYPE_ALL=0
        const val TYPE_FAVORITE=1
        const val TYPE_NON_FAVORITE=2

        /**
         * Reads are positional, so a parcel holding 1, 0, 2 yields type=TYPE_FAVORITE,
         * group_by=GROUP_BY_NONE and sort_by=SORT_BY_CLIENT_NAME_DESCENDING.
         */
        override fun createFromParcel(parcel: Parcel): ClientFilter {
            return ClientFilter(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ClientFilter?> {
            return arrayOfNulls(size)
        }
    }

    fun clone(): ClientFilter {
        // All three fields are Ints, so the copy shares no state with this filter.
        return copy(type,group_by, sort_by)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(type)
            writeInt(group_by)
            writeInt(sort_by)
        }
    }
}
