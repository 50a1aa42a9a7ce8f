/*
 * Builds and runs the invoice queries for the local database and keeps related records consistent
 * when an invoice changes. The hooks remove media and mails tied to an invoice and unlink its
 * estimate when it is deleted. The list, paging and totals queries are written as raw SQL.
 * queryIndex and queryCompute each start with a business and not-deleted condition, then call
 * applyFilter for the shared WHERE conditions. Each builder collects its bind arguments in one
 * list, in the same order as the `?` placeholders it appends.
 */
package com.sytatra.app.repositories.invoices

import android.content.Context
import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.filters.InvoiceFilter
import com.sytatra.app.models.relationships.Computed
import com.sytatra.app.models.relationships.invoices.InvoiceDetails
import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.repositories.doclogs.DoclogRepository
import com.sytatra.app.repositories.estimates.EstimateRepository
import com.sytatra.app.repositories.mails.MailRepository
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.syncs.daos.SyncableDao
import com.sytatra.app.utils.Carbon
import kotlinx.coroutines.flow.Flow

class InvoiceRepository(private val context: Context) : SyncableBaseRepository<Invoice>(context)
{
    override val model = "Invoice"
    override val table = "invoices"
    /**
     * The DAO is cast to the generic syncable type for the base class, while the invoice-specific
     * queries below call appdatabase.invoiceDao() directly to reach its own methods.
     */
    override val dao = appdatabase.invoiceDao() as SyncableDao<Invoice>

    /**
     * Built once per repository and shared by updating and deleting to remove media and mails.
     */
    private val mMediaRepository = MediaRepository(context)
    private val mMailRepository = MailRepository(context)

    override suspend fun created(entity: Invoice, record: Boolean)
    {
        // The doclog entry is written only when record is true, with the model name, the invoice
        // uuid and the value 1.
        if (record) {
            val doclogRepository = DoclogRepository(this.context)

            doclogRepository.record("Invoice", entity.uuid, 1)
        }
    }

    override suspend fun updating(entity: Invoice, record: Boolean): Invoice
    {
        // If no stored invoice has this uuid, there is nothing to compare against and the entity
        // is returned unchanged.
        val old = this.getByUuid(entity.uuid) ?: return entity

        // Remove media of payment options and attachments that are no longer part of the invoice
        old.paymentoptions?.forEach {
            // An old payment option whose uuid is missing from the new list has its button image
            // deleted. If the new list is null, find on it yields null, so every old option counts
            // as removed.
            if (entity.paymentoptions?.find { e -> e.uuid == it.uuid } == null) {
                this.mMediaRepository.deleteByUuid(it.button?.image?.uuid, record)
            }
        }

        old.attachments?.forEach {
            // Attachments follow the same rule: each old attachment whose uuid is absent from the
            // new invoice, or all of them when the new list is null, has its document media
            // deleted.
            if (entity.attachments?.find { e -> e.uuid == it.uuid } == null) {
                this.mMediaRepository.deleteByUuid(it.document.uuid, record)
            }
        }

        return entity
    }

    override suspend fun deleting(entity: Invoice, record: Boolean): Invoice
    {
        // A linked estimate gets its invoice_uuid cleared and is saved through
        // EstimateRepository.update with the same record flag, so it no longer points at the
        // deleted invoice.
        entity.estimate_uuid?.let {
            val r = EstimateRepository(this.context)
            val estimate = r.getByUuid(it)
            estimate?.let { e ->
                e.invoice_uuid = null

                r.update(e, record)
            }
        }

        // Every image the invoice embeds is deleted: watermark, business logo, business and client
        // signatures, then each payment button and attachment document.
        this.mMediaRepository.deleteByUuid(entity.design.watermark?.image?.uuid, record)
        this.mMediaRepository.deleteByUuid(entity.business.logo?.image?.uuid, record)
        this.mMediaRepository.deleteByUuid(entity.business.signature?.image?.uuid, record)
        this.mMediaRepository.deleteByUuid(entity.client.signature?.image?.uuid, record)
        entity.paymentoptions?.forEach { this.mMediaRepository.deleteByUuid(it.button?.image?.uuid, record) }

        entity.attachments?.forEach { this.mMediaRepository.deleteByUuid(it.document.uuid, record) }

        // Mails are found by mailable type "Invoice" plus this uuid, and each is deleted one at a
        // time with the same record flag.
        val mails = this.mMailRepository.getMultipleByMailableType("Invoice", entity.uuid)
        mails.forEach { this.mMailRepository.delete(it, record) }

        return entity
    }

    /**
     * Uses the same query as flowMultipleInvoiceIndex, plus the optional search on client name,
     * email and number.
     */
    fun pagingSource(filter: InvoiceFilter, searchQuery: String? = null, businessId: Long = appbook.businessId): PagingSource<Int, InvoiceIndex> {
        return this.appdatabase.invoiceDao().pagingSource(this.queryIndex(businessId, filter, searchQuery))
    }

    fun flowMultipleInvoiceIndex(filter: InvoiceFilter, businessId: Long = appbook.businessId): Flow<List<InvoiceIndex>> {
        return this.appdatabase.invoiceDao().flowMultipleInvoiceIndex(this.queryIndex(businessId, filter))
    }

    fun flowByUuid(uuid: String): Flow<Invoice> {
        return this.appdatabase.invoiceDao().flowByUuid(uuid)
    }

    fun flowDetailsByUuid(uuid: String): Flow<InvoiceDetails> {
        return this.appdatabase.invoiceDao().flowDetailsByUuid(uuid)
    }

    /**
     * sum_column is placed into the SQL text and not bound. It must be an expression over invoices
     * or clients, since queryCompute joins only those two tables.
     */
    suspend fun getComputed(filter: InvoiceFilter, sum_column: String = "invoices.total", businessId: Long = appbook.businessId): Computed {
        return this.appdatabase.invoiceDao().getComputed(this.queryCompute(businessId, filter, sum_column))
    }

    suspend fun getMultipleByUuids(uuids: List<String>): List<Invoice> {
        return this.appdatabase.invoiceDao().getMultipleByUuids(uuids)
    }

    suspend fun getMultipleByClientUuid(clientUuid: String, businessId: Long = appbook.businessId): List<Invoice> {
        return this.appdatabase.invoiceDao().getMultipleByClientUuid(businessId, clientUuid)
    }

    /**
     * The default today is formatted when the call is made, so each call compares due dates
     * against the current date.
     */
    suspend fun getOverdueInvoices(businessId: Long = appbook.businessId, today: String = Carbon.today().format()): List<Invoice> {
        return this.appdatabase.invoiceDao().getOverdueInvoices(businessId, today)
    }

    private fun queryIndex(businessId: Long, filter: InvoiceFilter, searchQuery: String? = null): SimpleSQLiteQuery
    {
        val bindArgs = mutableListOf<Any?>()
        var select: String = ""

        // Extra grouping column by year, year-month or year-month-day
        when (filter.group_by) {
            // group_by 2–7 add one date-bucket column for the matching ORDER BY below. The
            // trailing comma lets the fixed column list continue after it.
            2, 3 -> {
                select += " strftime('%Y', invoices.date) AS invoice_date_year,"
            }
            4, 5 -> {
                select += " strftime('%Y-%m', invoices.date) AS invoice_date_year_month,"
            }
            6, 7 -> {
                select += " strftime('%Y-%m-%d', invoices.date) AS invoice_date_year_month_day,"
            }
        }

        var query = "SELECT " +
                "invoices.id, invoices.business_id, invoices.uuid, invoices.client_uuid, invoices.estimate_uuid, invoices.schema_version, " +
                "invoices.client, invoices.number, invoices.date, invoices.term, invoices.due_date, invoices.po," + select + " " +
                "invoices.subtotal, invoices.discount_total, invoices.tax_total, " +
                "invoices.othercharges, invoices.othercharge_total, invoices.total, " +
                "invoices.payment_total, invoices.due, " +
                "invoices.commentable, invoices.sending_status, invoices.viewing_status, invoices.paying_status, " +
                "invoices.deleted_at, invoices.created_at, invoices.updated_at, " +
                "clients.uuid as client_uuid, clients.name as client_name, clients.email as client_email, " +
                "estimates.number as estimate_number " +
                "FROM invoices " +
                "LEFT JOIN clients ON invoices.client_uuid = clients.uuid " +
                "LEFT JOIN estimates ON invoices.estimate_uuid = estimates.uuid " +
                "WHERE invoices.business_id = ? AND invoices.deleted_at IS NULL"
        // businessId must be the first bind argument, because its placeholder comes before any
        // that applyFilter or the search adds.
        bindArgs.add(businessId)

        // applyFilter adds its arguments to bindArgs right away and passes the SQL text back
        // through the callback. The text is appended here, before the search clause, so
        // placeholders and arguments stay in the same order.
        this.applyFilter(filter, bindArgs) { query += it }

        searchQuery?.let {
            query += " AND (" +
                    "client_name LIKE ? OR " +
                    "client_email LIKE ? OR " +
                    "invoices.number LIKE ?" +
                    ")"

            bindArgs.add("%${it}%")
            bindArgs.add("%${it}%")
            // The number pattern drops '#', so a search for "#12" becomes "%12%" and still matches
            // a number containing 12.
            bindArgs.add("%${it.replace("#", "")}%")
        }

        // Every grouping branch ends in a comma, and the plain branch ends in " ORDER BY". In both
        // cases the sort column from the next step finishes the clause, so the group order comes
        // first and sort_by breaks ties.
        query += when (filter.group_by) {
            // Unsent first, then overdue, then unpaid, then paid
            1 -> " ORDER BY" +
                    " (case" +
                    " when invoices.sending_status = 0 OR invoices.sending_status = 1 OR invoices.sending_status = 3 then 1" +
                    " when invoices.paying_status = 0 AND invoices.due_date IS NOT NULL AND invoices.due_date < '${Carbon.today().format()}' then 2" +
                    " when invoices.paying_status = 0 AND (invoices.due_date IS NULL OR invoices.due_date >= '${Carbon.today().format()}') then 3" +
                    " when invoices.paying_status = 1 then 4" +
                    " else 5" +
                " end) ASC,"
            2 -> " ORDER BY invoice_date_year ASC,"
            3 -> " ORDER BY invoice_date_year DESC,"

            4 -> " ORDER BY invoice_date_year_month ASC,"
            5 -> " ORDER BY invoice_date_year_month DESC,"

            6 -> " ORDER BY invoice_date_year_month_day ASC,"
            7 -> " ORDER BY invoice_date_year_month_day DESC,"
            else -> " ORDER BY"
        }

        // Only sort_by 1 sorts number ascending. Every value without its own case, including 2,
        // falls through to number descending.
        query += when (filter.sort_by) {
            1 -> " invoices.number ASC"

            3 -> " invoices.date ASC"
            4 -> " invoices.date DESC"

            5 -> " invoices.due_date ASC"
            6 -> " invoices.due_date DESC"

            7 -> " client_name ASC"
            8 -> " client_name DESC"
            else -> " invoices.number DESC"
        }

        return SimpleSQLiteQuery(query, bindArgs.toTypedArray())
    }

    private fun queryCompute(businessId: Long, filter: InvoiceFilter, sum_column: String): SimpleSQLiteQuery
    {
        // businessId is the first bind argument, matching the first placeholder in the WHERE
        // clause.
        val bindArgs = mutableListOf<Any?>(businessId)
        var select: String = ""
        var query: String

        when (filter.group_by) {
            2, 3 -> {
                // The select fragment starts with a comma because it follows the SUM column,
                // unlike queryIndex, where it comes before the fixed columns.
                select += " ,strftime('%Y', invoices.date) AS invoice_date_year"
            }
            4, 5 -> {
                select += " ,strftime('%Y-%m', invoices.date) AS invoice_date_year_month"
            }
            6, 7 -> {
                select += " ,strftime('%Y-%m-%d', invoices.date) AS invoice_date_year_month_day"
            }
        }

        // The SELECT has aggregates and no GROUP BY, so it returns a single row with the count and
        // sum over all matching invoices. Unlike queryIndex, it does not join estimates.
        query = "SELECT " +
                "COUNT(invoices.id) as `count`, " +
                "SUM(${sum_column}) as `sum`" + select + " " +
                "FROM invoices " +
                "LEFT JOIN clients ON invoices.client_uuid = clients.uuid " +
                "WHERE invoices.business_id = ? AND invoices.deleted_at IS NULL"

        this.applyFilter(filter, bindArgs) { query += it }

        // group_by_value narrows the totals to one bucket. For example, group_by 4 with "2024-03"
        // counts and sums only invoices dated in March 2024. With group_by 0 or 1, the value is
        // ignored.
        filter.group_by_value?.let {
            when (filter.group_by) {
                2, 3 -> {
                    query += " AND invoice_date_year = ?"
                    bindArgs.add(it)
                }
                4, 5 -> {
                    query += " AND invoice_date_year_month = ?"
                    bindArgs.add(it)
                }
                6, 7 -> {
                    query += " AND invoice_date_year_month_day = ?"
                    bindArgs.add(it)
                }
                else -> {}
            }
        }

        return SimpleSQLiteQuery(query, bindArgs.toTypedArray())
    }

    private fun applyFilter(filter: InvoiceFilter, bindArgs: MutableList<Any?>, onApplied: (String) -> Unit)
    {
        // Only the SQL text is gathered here. Arguments go into the caller's bindArgs at once, in
        // placeholder order.
        var query = ""

        // "ATI" means all time, no date restriction
        if (filter.date_range != "ATI") {
            var from = Carbon.today()
            var to = Carbon.today()

            // The window is half-open: date >= from and < to. TDA covers today up to tomorrow. YDA
            // covers yesterday up to today. L7D, L30 and L90 start N days back and stop before
            // today. Any other code leaves both ends at today, which matches no dates.
            when (filter.date_range) {
                "TDA" -> {
                    to.addDay()
                }
                "YDA" -> {
                    from.subDay()
                }
                "L7D" -> {
                    from.subDays(7)
                }
                "L30" -> {
                    from.subDays(30)
                }
                "L90" -> {
                    from.subDays(90)
                }
                "YTD" -> {
                    // format("D") is the day of the year. On Feb 10 that is 41, so from moves back
                    // 40 days to Jan 1, and to becomes tomorrow so today is included.
                    from.subDays(Carbon.today().format("D").toInt() - 1)
                    to.addDay()
                }
                else -> {
                    if (filter.date_range.startsWith("TYE")) {
                        var year = filter.date_range.replace("TYE", "")
                        // The code after TYE is a year, and taxYearStartsAt supplies the month and
                        // day for the yyyy-MM-dd pattern. If taxYearStartsAt is "04-06", TYE2023
                        // covers 2023-04-06 up to 2024-04-06.
                        year = "$year-${appbook.taxYearStartsAt}"

                        from = Carbon.parse(year, "yyyy-MM-dd")
                        to = Carbon.parse("${filter.date_range.replace("TYE", "").toInt() + 1}-${appbook.taxYearStartsAt}", "yyyy-MM-dd")
                    } else if (filter.date_range.startsWith("CUS")) {
                        // The expected form is CUS<from>T<to>. CUS2024-01-01T2024-01-31 gives
                        // 2024-01-01 up to 2024-02-01, so the end date is included. An empty start
                        // keeps from at today, and a single date keeps to at today.
                        val customDates = filter.date_range.replace("CUS", "").split("T")
                        if (customDates.first().isNotEmpty()) {
                            from = Carbon.parse(customDates.first(), "yyyy-MM-dd")
                        }
                        if (customDates.size >= 2) {
                            to = Carbon.parse(customDates.last(), "yyyy-MM-dd").addDay()
                        }
                    }
                }
            }

            bindArgs.add(from.format())
            bindArgs.add(to.format())
            query += " AND (invoices.date >= ? AND invoices.date < ?)"
        }

        // The values 10, 20 and 30 mean no restriction on that status. Any value without a case
        // below also adds nothing.
        if (filter.sending_status != 10) {
            when (filter.sending_status) {
                11 -> {
                    // 11 matches the same sending statuses 0, 1 and 3 that group_by 1 ranks first.
                    // 12 matches status 2.
                    query += " AND (invoices.sending_status = ? OR invoices.sending_status = ? OR invoices.sending_status = ?)"
                    bindArgs.add(0)
                    bindArgs.add(1)
                    bindArgs.add(3)
                }
                12 -> {
                    query += " AND (invoices.sending_status = ?)"
                    bindArgs.add(2)
                }
            }
        }

        if (filter.viewing_status != 20) {
            when (filter.viewing_status) {
                21 -> {
                    query += " AND (invoices.viewing_status = ?)"
                    bindArgs.add(0)
                }
                22 -> {
                    query += " AND (invoices.viewing_status = ?)"
                    bindArgs.add(1)
                }
            }
        }

        if (filter.paying_status != 30) {
            when (filter.paying_status) {
                31 -> {
                    // 31 mirrors rank 3 in the group_by 1 ordering: unpaid with no due date or one
                    // not yet passed. 32 mirrors rank 4. 33 mirrors rank 2, where the due date has
                    // passed. Today is bound here as a formatted date string.
                    query += " AND invoices.paying_status = ? AND (invoices.due_date IS NULL OR invoices.due_date >= ?)"
                    bindArgs.add(0)
                    bindArgs.add(Carbon.today().format())
                }
                32 -> {
                    query += " AND invoices.paying_status = ?"
                    bindArgs.add(1)
                }
                33 -> {
                    query += " AND invoices.paying_status == ? AND invoices.due_date IS NOT NULL AND invoices.due_date < ?"
                    bindArgs.add(0)
                    bindArgs.add(Carbon.today().format())
                }
            }
        }

        filter.client?.let {
            query += " AND invoices.client_uuid = ?"
            bindArgs.add(it)
        }

        // The callback runs once, with every condition joined, after all arguments have been
        // added.
        onApplied(query)
    }
}
