/*
 * Holds one report row keyed only by date: a count with net, tax, total, paid and owed amounts.
 */
package com.sytatra.app.models.reports

data class Rsbd(
    val date: String,
    var count:Long,
    var net:Double,
    var tax:Double,
    var total:Double,
    var paid:Double,
    var owed:Double,
) {
    companion object {
        const val DATE_FORMAT_YEAR_MONTH = "yyyy-MM"
        /**
         * MMMM gives the full month name, followed by the four-digit year.
         */
        const val DATE_FORMAT_MONTH_YEAR_COMMA = "MMMM, yyyy"
        const val DATE_FORMAT_MONTH_YEAR_HYPHEN = "MMMM - yyyy"
        const val NUMBER_MONTH = "00"
    }
}
