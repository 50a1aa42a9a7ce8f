/*
 * Holds invoice filter, grouping and sort choices as a mutable Parcelable value, so it can travel
 * in a Bundle or Intent. Each field's default is the widest choice: all dates, all sending,
 * viewing and paying states, no client, grouped by status and sorted by invoice number in
 * descending order. Fields take their values from the companion constants, and clone gives a
 * separate copy to edit.
 */
package com.sytatra.app.models.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceFilter (
    var date_range  : String  = DATE_RANGE_ALL_TIME,

    var sending_status          : Int       = STATUS_SENDING_ALL,
    var viewing_status          : Int       = STATUS_VIEWING_ALL,
    var paying_status           : Int       = STATUS_PAYING_ALL,

    var client      : String?       = null,

    var group_by        : Int       = GROUP_BY_STATUS,
    var group_by_value  : String?   = null, // for group by month, year, day, ...

    var sort_by     : Int       = SORT_BY_INVOICE_NUMBER_DESCENDING,
) : Parcelable {

    companion object{
        /**
         * Date ranges are three-letter string codes kept in date_range, while all the other
         * choices below are integers.
         */
        const val DATE_RANGE_ALL_TIME   = "ATI"
        const val DATE_RANGE_TODAY      = "TDA"
        const val DATE_RANGE_YESTERDAY  = "YDA"
        const val DATE_RANGE_LAST_7_DAYS  = "L7D"
        const val DATE_RANGE_LAST_30_DAYS = "L30"
        const val DATE_RANGE_LAST_90_DAYS = "L90"
        const val DATE_RANGE_THIS_YEAR  = "YTD"
        const val DATE_RANGE_TAX_YEAR  = "TYE"
        const val DATE_RANGE_CUSTOM     = "CUS"

        /**
         * Each status field has its own block of values (sending 10s, viewing 20s, paying 30s), so
         * a value from one group never equals one from another.
         */
        const val STATUS_SENDING_ALL        = 10
        const val STATUS_SENDING_UNSENT     = 11
        const val STATUS_SENDING_SENT       = 12

        const val STATUS_VIEWING_ALL        = 20
        const val STATUS_VIEWING_UNVIEWED   = 21
        const val STATUS_VIEWING_VIEWED     = 22

        const val STATUS_PAYING_ALL         = 30
        const val STATUS_PAYING_OUTSTANDING = 31
        const val STATUS_PAYING_PAID        = 32
        const val STATUS_PAYING_OVERDUE     = 33

        const val STATUS_ALL = 0

        /**
         * Group codes (0 to 7) and sort codes (1 to 8) overlap, so a value only has meaning in its
         * own field.
         */
        const val GROUP_BY_NONE = 0
        const val GROUP_BY_STATUS           = 1
        const val GROUP_BY_YEAR_ASCENDING   = 2
        const val GROUP_BY_YEAR_DESCENDING  = 3
        const val GROUP_BY_MONTH_ASCENDING  = 4
        const val GROUP_BY_MONTH_DESCENDING = 5
        const val GROUP_BY_DAY_ASCENDING    = 6
        const val GROUP_BY_DAY_DESCENDING   = 7

        const val SORT_BY_INVOICE_NUMBER_ASCENDING = 1
        const val SORT_BY_INVOICE_NUMBER_DESCENDING = 2

        const val SORT_BY_INVOICE_DATE_ASCENDING = 3
        const val SORT_BY_INVOICE_DATE_DESCENDING = 4

        const val SORT_BY_INVOICE_DUE_DATE_ASCENDING = 5
        const val SORT_BY_INVOICE_DUE_DATE_DESCENDING = 6

        const val SORT_BY_CLIENT_NAME_ASCENDING = 7
        const val SORT_BY_CLIENT_NAME_DESCENDING = 8
    }

    /**
     * All fields are Ints or Strings, so changing the copy's fields never changes this filter.
     */
    fun clone(): InvoiceFilter {
        return this.copy()
    }
}
