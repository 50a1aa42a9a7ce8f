/*
 * Holds one report row for a name and date: a count with total, paid and outstanding amounts, plus
 * four overdue amounts.
 */
package com.sytatra.app.models.reports

data class Rca(
    val uuid: String,
    val name: String,
    val date: String,
    var count:Long,
    var total:Double,
    var paid:Double,
    var outstanding:Double,
    var overdue_01_30: Double,
    var overdue_31_60:Double,
    var overdue_61_90:Double,
    var overdue_90_plus:Double,
){
    companion object{
        /**
         * Pattern with a four-digit year, a hyphen, then a two-digit month.
         */
        const val DATE_FORMAT_YEAR_MONTH = "yyyy-MM"
    }
}
