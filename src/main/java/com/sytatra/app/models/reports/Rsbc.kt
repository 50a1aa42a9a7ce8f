/*
 * Holds one report row for a name and date: a count with net, tax, total, paid and owed amounts.
 */
package com.sytatra.app.models.reports

data class Rsbc(
    val uuid: String,
    val name: String,
    val date: String,
    var count:Long,
    var net:Double,
    var tax:Double,
    var total:Double,
    var paid:Double,
    var owed:Double,
){
    companion object {
        const val DATE_FORMAT_YEAR_MONTH = "yyyy-MM"
    }
}
