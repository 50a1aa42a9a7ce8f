/*
 * Produces the invoice report list as a Flow of InvoiceIndex from the invoice DAO. queryIndex
 * selects invoice columns plus the joined client name and email and the estimate number.
 * applyFilter then appends a date range and an optional client condition, followed by an optional
 * search and a sort. Bind values are appended in the same order as their placeholders, so the
 * order of steps in queryIndex and applyFilter must stay in step with the SQL text.
 */
package com.sytatra.app.repositories.reports

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.sytatra.app.models.filters.ReportInvoiceFilter
import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import com.sytatra.app.repositories.BaseRepository
import com.sytatra.app.utils.Carbon
import kotlinx.coroutines.flow.Flow

class ReportInvoiceRepository(context: Context) : BaseRepository(context) {
    fun flowMultipleInvoiceIndex(filter: ReportInvoiceFilter, businessId: Long = appbook.businessId): Flow<List<InvoiceIndex>> {
        // searchQuery keeps its default of null here.
        return appdatabase.invoiceDao().flowMultipleInvoiceIndex(queryIndex(businessId, filter))
    }

    private fun queryIndex(businessId: Long, filter: ReportInvoiceFilter, searchQuery: String? = null): SimpleSQLiteQuery {
        val bindArgs: MutableList<Any> = ArrayList()
        // Build base query
        var query: String = "SELECT invoices.id, invoices.business_id, invoices.uuid, invoices.client_uuid, invoices.estimate_uuid, invoices.schema_version, invoices.client, invoices.number, invoices.date, invoices.term, invoices.due_date, invoices.po, invoices.subtotal, invoices.discount_total, invoices.tax_total, invoices.othercharges, invoices.othercharge_total, invoices.total, invoices.payment_total, invoices.due, invoices.commentable, invoices.sending_status, invoices.viewing_status, invoices.paying_status, invoices.deleted_at, invoices.created_at, invoices.updated_at, clients.uuid as client_uuid, clients.name as client_name, clients.email as client_email, estimates.number as estimate_number FROM invoices LEFT JOIN clients ON invoices.client_uuid = clients.uuid LEFT JOIN estimates ON invoices.estimate_uuid = estimates.uuid WHERE invoices.business_id = ? AND invoices.deleted_at IS NULL"
        bindArgs.add(businessId)
        // Apply filters
        this.applyFilter(filter, bindArgs) { query += it }
        // Apply search
        if (searchQuery != null) {
            // client_name and client_email are the aliases defined in the select list.
            query += " AND (client_name LIKE ? OR client_email LIKE ? OR invoices.number LIKE ?)"
            bindArgs.add("%$searchQuery%")
            bindArgs.add("%$searchQuery%")
            // The number pattern drops '#', so a search for "#12" matches any invoice number
            // containing "12".
            bindArgs.add("%" + searchQuery.replace("#", "") + "%")
        }
        // Apply sort
        query += when (filter.sort_by) {
            // sort_by 1 and 2 sort by invoice date, 3 and 4 by client name; any other value sorts
            // by creation time.
            1 -> " ORDER BY invoices.date ASC"
            2 -> " ORDER BY invoices.date DESC"
            3 -> " ORDER BY client_name ASC"
            4 -> " ORDER BY client_name DESC"
            else -> " ORDER BY invoices.created_at ASC"
        }
        return SimpleSQLiteQuery(query, bindArgs.toTypedArray())
    }

    private fun applyFilter(filter: ReportInvoiceFilter, bindArgs: MutableList<Any>, onApplied: (query: String) -> Unit): Unit {
        var query = ""
        // "ATI" adds no date condition. Every other value binds a start and an end and keeps dates
        // with start <= date < end.
        when (filter.date_range) {
            "ATI" -> {}
            else -> {
                // Both bounds start at today and are then shifted or replaced by the branches
                // below.
                var startDate = Carbon.today()
                var endDate = Carbon.today()
                when (filter.date_range) {
                    "L30" -> startDate.subDays(30)
                    "L7D" -> startDate.subDays(7)
                    "L90" -> startDate.subDays(90)

                    "TDA" -> {
                        // Today only: the end moves to tomorrow, so the exclusive bound still
                        // includes today.
                        endDate.addDay()
                    }

                    "YDA" -> {
                        // Yesterday: the start moves back one day while the exclusive end stays at
                        // today.
                        startDate.subDay()
                    }

                    "YTD" -> {
                        // The start moves back by one less than the day-of-year number; the end
                        // moves to tomorrow so today is included.
                        startDate.subDays(Carbon.today().format("D").toInt() - 1)
                        // Example: on day 45 the start moves back 44 days to day 1 of the year.
                        // Since the end becomes tomorrow, today is included.
                        endDate.addDay()
                    }

                    else -> if (filter.date_range.startsWith("TYE")) {
                        // Tax year: the given year joined with the configured tax year start
                        val range: String =
                            filter.date_range.replace("TYE", "") + "-" + appbook.taxYearStartsAt
                        // Example: "TYE2023" with taxYearStartsAt "04-06" gives a start of
                        // 2023-04-06 and an exclusive end of 2024-04-06, exactly one tax year.
                        startDate = Carbon.parse(range, "yyyy-MM-dd")
                        endDate = Carbon.parse(
                            (filter.date_range.replace("TYE", "").toInt() + 1).toString() + "-" + appbook.taxYearStartsAt,
                            "yyyy-MM-dd"
                        )
                    } else if (filter.date_range.startsWith("CUS")) {
                        // Explode the custom fromDT-toDT range string
                        val fromToDt =
                            filter.date_range.replace("CUS", "")
                                .split("T")
                        // Example: "CUS2024-01-01T2024-01-31" splits into ["2024-01-01",
                        // "2024-01-31"]. An empty from part leaves the start at today, and a
                        // string with no T leaves the end at today.
                        if (fromToDt.first().isNotEmpty()) {
                            startDate = Carbon.parse(fromToDt.first(), "yyyy-MM-dd")
                        }
                        if (fromToDt.size >= 2) {
                            // Adding a day makes the given to date inclusive under the exclusive
                            // end comparison.
                            endDate = Carbon.parse(fromToDt.last(), "yyyy-MM-dd").addDay()
                        }
                    }
                }
                // Apply filter date range
                bindArgs += startDate.format()
                bindArgs += endDate.format()
                // The start and end values were bound just above in the order these two
                // placeholders appear.
                query += " AND (invoices.date >= ? AND invoices.date < ?)"
            }
        }
        // Has Client
        if (filter.client != null) {
            query += " AND invoices.client_uuid = ?"
            // Appended after the date values, matching this placeholder's later position in the
            // query.
            bindArgs += filter.client!!;
        }
        // The whole fragment, possibly empty, is handed back in a single call.
        onApplied(query);
    }
}
