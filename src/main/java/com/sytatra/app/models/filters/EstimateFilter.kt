/*
 * Holds an estimate list's filter state and makes it Parcelable. That state is a three-letter
 * date-range code, one status code each for sending, viewing and approving, an optional client, a
 * grouping with an optional group value, and a sort order. writeToParcel and createFromParcel must
 * keep the same eight-field order, because the reads are positional. Status codes put the category
 * in the tens digit (1 sending, 2 viewing, 3 approving) and the value in the units digit, with 0
 * meaning all of that category.
 */
package com.sytatra.app.models.filters

import android.os.Parcel
import android.os.Parcelable

data class EstimateFilter (
    var date_range:String = EstimateFilter.DATE_RANGE_ALL_TIME,
    var sending_status:Int = EstimateFilter.STATUS_SENDING_ALL,
    var viewing_status:Int = EstimateFilter.STATUS_VIEWING_ALL,
    var approving_status:Int = EstimateFilter.STATUS_APPROVING_ALL,
    var client:String?= null,
    var group_by:Int = EstimateFilter.GROUP_BY_STATUS,
    var group_by_value:String? = null,
    var sort_by:Int = EstimateFilter.SORT_BY_ESTIMATE_NUMBER_DESCENDING
):Parcelable {
    companion object CREATOR : Parcelable.Creator<EstimateFilter> {

        /**
         * Date ranges are stored as these three-letter strings rather than Ints, so date_range
         * goes through writeString and readString.
         */
        const val DATE_RANGE_ALL_TIME = "ATI"
        const val DATE_RANGE_TODAY="TDA"
        const val DATE_RANGE_YESTERDAY="YDA"
        const val DATE_RANGE_LAST_7_DAYS="L7D"
        const val DATE_RANGE_LAST_30_DAYS="L30"
        const val DATE_RANGE_LAST_90_DAYS="L90"
        const val DATE_RANGE_THIS_YEAR="YTD"
        const val DATE_RANGE_TAX_YEAR="TYE"
        const val DATE_RANGE_CUSTOM="CUS"

        //statuses
        const val STATUS_ALL=0
        const val STATUS_SENDING_ALL=10
        const val STATUS_VIEWING_ALL=20
        const val STATUS_APPROVING_ALL=30

        const val STATUS_SENDING_UNSENT=11
        const val STATUS_SENDING_SENT=12

        const val STATUS_VIEWING_UNVIEWED=21
        const val STATUS_VIEWING_VIEWED=22

        const val STATUS_APPROVING_PENDING=31
        const val STATUS_APPROVING_APPROVED=32
        const val STATUS_APPROVING_DECLINED=33
        const val STATUS_APPROVING_EXPIRED=34

        /**
         * Year, month and day groupings each come as an ascending and descending pair.
         */
        const val GROUP_BY_NONE = 0
        const val GROUP_BY_STATUS = 1
        const val GROUP_BY_YEAR_ASCENDING = 2
        const val GROUP_BY_YEAR_DESCENDING = 3
        const val GROUP_BY_MONTH_ASCENDING = 4
        const val GROUP_BY_MONTH_DESCENDING = 5
        const val GROUP_BY_DAY_ASCENDING = 6
        const val GROUP_BY_DAY_DESCENDING = 7

        /**
         * Sort codes restart at 1, so they overlap GROUP_BY values and are only meaningful in
         * sort_by.
         */
        const val SORT_BY_ESTIMATE_NUMBER_ASCENDING = 1
        const val SORT_BY_ESTIMATE_NUMBER_DESCENDING = 2
        const val SORT_BY_ESTIMATE_DATE_ASCENDING = 3
        const val SORT_BY_ESTIMATE_DATE_DESCENDING = 4
        const val SORT_BY_ESTIMATE_EXPIRY_DATE_ASCENDING = 5
        const val SORT_BY_ESTIMATE_EXPIRY_DATE_DESCENDING = 6
        const val SORT_BY_CLIENT_NAME_ASCENDING = 7
        const val SORT_BY_CLIENT_NAME_DESCENDING = 8

        override fun createFromParcel(parcel: Parcel): EstimateFilter {
            return EstimateFilter(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EstimateFilter?> {
            return arrayOfNulls(size)
        }
    }

    fun clone(): EstimateFilter {
        // After six positional arguments only sort_by is named, so group_by_value is left to
        // copy's default and keeps its current value.
        return copy(date_range,
            sending_status,
            viewing_status,
            approving_status,
            client,
            group_by,
            sort_by = sort_by
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(date_range)
            writeInt(sending_status)
            writeInt(viewing_status)
            writeInt(approving_status)
            writeString(client)
            writeInt(group_by)
            writeString(group_by_value)
            writeInt(sort_by)
        }
    }
}
