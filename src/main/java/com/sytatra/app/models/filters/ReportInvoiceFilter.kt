/*
 * Holds the invoice report filter: a date range code, an optional client and a sort order. It is
 * passed between Android components as a Parcelable, with writeToParcel and
 * Creator.createFromParcel handling the three fields in the same order. dateRangeToString turns
 * the range code into a localized from–to label.
 */
package com.sytatra.app.models.filters

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.utils.Carbon

data class ReportInvoiceFilter(
    var date_range: String = DATE_RANGE_ALL_TIME,
    var client: String? = null,
    var sort_by: Int = SORT_BY_INVOICE_DATE_ASCENDING
): Parcelable {
    companion object {
        /**
         * The custom and tax-year codes work as prefixes, and the stored value carries extra data
         * after them, which dateRangeToString decodes.
         */
        const val DATE_RANGE_CUSTOM = "CUS"
        const val DATE_RANGE_TODAY = "TDA"
        const val DATE_RANGE_ALL_TIME = "ATI"
        const val DATE_RANGE_YESTERDAY = "YDA"
        const val DATE_RANGE_LAST_7_DAYS = "L7D"
        const val DATE_RANGE_LAST_30_DAYS = "L30"
        const val DATE_RANGE_LAST_90_DAYS = "L90"
        const val DATE_RANGE_THIS_YEAR = "YTD"
        const val DATE_RANGE_TAX_YEAR = "TYE"

        const val SORT_BY_INVOICE_DATE_ASCENDING = 1
        const val SORT_BY_INVOICE_DATE_DESCENDING = 2
        const val SORT_BY_CLIENT_NAME_ASCENDING = 3
        const val SORT_BY_CLIENT_NAME_DESCENDING = 4

        @JvmField
        val CREATOR: Parcelable.Creator<ReportInvoiceFilter> = Creator()
    }

    class Creator : Parcelable.Creator<ReportInvoiceFilter> {
        override fun createFromParcel(parcel: Parcel): ReportInvoiceFilter {
            // Reads the fields in the order writeToParcel wrote them; the String cast relies on
            // date_range being non-null, which its type guarantees on the writing side.
            return ReportInvoiceFilter(
                parcel.readString() as String,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReportInvoiceFilter?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns a separate instance, so callers can change the copy's vars without touching this
     * filter.
     */
    fun clone(): ReportInvoiceFilter {
        return copy(date_range, client, sort_by)
    }

    /**
     * rangeAllFrom supplies the start date for the all-time range, because the filter itself holds
     * no earliest date.
     */
    fun dateRangeToString(context: Context, appbook: Appbook, rangeAllFrom: Carbon?): String {
        var rangeFrom: Carbon?
        var rangeTo: Carbon?

        when (date_range) {
            DATE_RANGE_TODAY -> { rangeFrom = Carbon.today(); rangeTo = Carbon.today() }
            DATE_RANGE_ALL_TIME -> { rangeFrom = rangeAllFrom; rangeTo = Carbon.today() }
            DATE_RANGE_YESTERDAY -> { rangeFrom = Carbon.today().subDay(); rangeTo = Carbon.today().subDay() }
            // Rolling ranges end at yesterday, so on the 10th the last 7 days span the 3rd to the
            // 9th.
            DATE_RANGE_LAST_7_DAYS -> { rangeFrom = Carbon.today().subDays(7); rangeTo = Carbon.today().subDay() }
            DATE_RANGE_LAST_30_DAYS -> { rangeFrom = Carbon.today().subDays(30); rangeTo = Carbon.today().subDay() }
            DATE_RANGE_LAST_90_DAYS -> { rangeFrom = Carbon.today().subDays(90); rangeTo = Carbon.today().subDay() }
            // Subtracting the day of the year and then adding one lands on 1 January: on day 45 it
            // goes back to 31 December, then forward one day.
            DATE_RANGE_THIS_YEAR -> { rangeFrom = Carbon.today().subDays(Carbon.today().format("D").toInt()).addDay(); rangeTo = Carbon.today() }
            else -> {
                // Tax year ranges are stored as the prefix followed by the year
                if (date_range.startsWith(DATE_RANGE_TAX_YEAR)) {
                    // For example, TYE2023 with a tax year start of 04-06 gives 2023-04-06 through
                    // 2024-04-05.
                    val date = "${date_range.replace(DATE_RANGE_TAX_YEAR, "")}-${appbook.taxYearStartsAt}"
                    rangeFrom = Carbon.parse(date, "yyyy-MM-dd")
                    // The day before the next tax year starts is the last day, so the span is 365 or 366 days.
                    val nextDate = "${date_range.replace(DATE_RANGE_TAX_YEAR, "").toInt() + 1}-${appbook.taxYearStartsAt}"
                    rangeTo = Carbon.parse(nextDate, "yyyy-MM-dd").subDay()
                // Custom ranges are stored as the prefix followed by "<from>T<to>"
                } else if (date_range.startsWith(DATE_RANGE_CUSTOM)) {
                    val dates = date_range.replace(DATE_RANGE_CUSTOM, "")
                    val parts = dates.split("T")
                    // CUST2024-01-31 has an empty first part, so the start stays null;
                    // CUS2024-01-01 has only one part, so the end stays null.
                    rangeFrom = if (parts.first().isNotEmpty()) Carbon.parse(parts.first(), "yyyy-MM-dd") else null
                    rangeTo = if (parts.size >= 2) Carbon.parse(parts.last(), "yyyy-MM-dd") else null
                } else {
                    // An unrecognized code yields no dates, so the label is just the dash.
                    rangeFrom = null
                    rangeTo = null
                }
            }
        }

        // A null side is left blank next to the em dash instead of failing.
        return (if (rangeFrom == null) "" else rangeFrom.formatLocal(context)) + " — " + (if (rangeTo == null) "" else rangeTo.formatLocal(context))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the reads in createFromParcel.
        parcel.writeString(date_range)
        parcel.writeString(client)
        parcel.writeInt(sort_by)
    }
}
