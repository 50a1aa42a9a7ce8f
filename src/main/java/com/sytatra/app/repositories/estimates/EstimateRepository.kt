/*
 * Builds the estimate repository on SyncableBaseRepository and hooks into its create, update and
 * delete steps. These hooks write a doclog entry, remove media that is no longer referenced,
 * unlink a linked invoice and delete the estimate's mails. The read side hands DAO calls raw
 * SimpleSQLiteQuery objects that are assembled at run time. The paging index query and the
 * count/sum query share applyFilter, which appends WHERE conditions and pushes bind values into
 * one list. That list must stay in the same order as the "?" placeholders in the text.
 */
package com.sytatra.app.repositories.estimates

import android.content.Context
import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.filters.EstimateFilter
import com.sytatra.app.models.relationships.Computed
import com.sytatra.app.models.relationships.estimates.EstimateDetails
import com.sytatra.app.models.relationships.estimates.EstimateIndex
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.repositories.doclogs.DoclogRepository
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.repositories.mails.MailRepository
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.syncs.daos.SyncableDao
import com.sytatra.app.utils.Carbon
import kotlinx.coroutines.flow.Flow

class EstimateRepository(private val context: Context) :
    SyncableBaseRepository<Estimate>(context) {

    /**
     * The literal "Estimate" also serves as the doclog type in created and the mailable type in
     * deleting, so the three stay in step.
     */
    override val model: String = "Estimate"
    override val table: String = "estimates"
    override val dao: SyncableDao<Estimate> = appdatabase.estimateDao()

    /**
     * Both repositories are built once per EstimateRepository and reused by every hook call.
     */
    private val mMediaRepository = MediaRepository(context)
    private val mMailRepository = MailRepository(context)

    /**
     * Only writes a doclog entry, with code 1, when record is true; otherwise creation has no side
     * effect here.
     */
    override suspend fun created(entity: Estimate, record: Boolean) {
        if (record) {
            DoclogRepository(context).record(
                "Estimate",
                entity.uuid,
                1
            )
        }
    }

    /**
     * Compares the stored row with the incoming entity and deletes the media document of each
     * stored attachment whose uuid is gone. For example, stored A,B and incoming B,C deletes A's
     * media. If entity.attachments is null, every stored attachment's media is deleted. If no
     * stored row or no stored attachments exist, nothing is deleted. The entity is returned
     * unchanged.
     */
    override suspend fun updating(entity: Estimate, record: Boolean): Estimate {
        val acutal = getByUuid(entity.uuid)
        acutal?.attachments?.let { acutalAttachments ->
            for (i in acutalAttachments) {
                // Delete unused media
                if (entity.attachments?.find { it.uuid == i.uuid } == null) {
                    mMediaRepository.deleteByUuid(i.document.uuid, record)
                }
            }
        }

        return entity
    }

    /**
     * Cascades before removal: the linked invoice gets estimate_uuid cleared and is saved with the
     * same record flag. Then the watermark, logo, business and client signature images, attachment
     * documents and all mails of type "Estimate" for this uuid are deleted. Returns the entity as
     * given.
     */
    override suspend fun deleting(entity: Estimate, record: Boolean): Estimate {
        val invoiceUuid = entity.invoice_uuid
        if (invoiceUuid != null) {
            val invoiceRepository = InvoiceRepository(context)
            val invoice = invoiceRepository.getByUuid(invoiceUuid)
            invoice?.let { it ->
                it.estimate_uuid = null

                invoiceRepository.update(invoice, record)
            }
        }

        // Delete media
        mMediaRepository.deleteByUuid(entity.design.watermark?.image?.uuid, record)
        mMediaRepository.deleteByUuid(entity.business.logo?.image?.uuid, record)
        mMediaRepository.deleteByUuid(entity.business.signature?.image?.uuid, record)

        mMediaRepository.deleteByUuid(entity.client.signature?.image?.uuid, record)
        entity.attachments?.map {
            mMediaRepository.deleteByUuid(it.document.uuid, record)
        }

        // Delete mails
        mMailRepository.getMultipleByMailableType("Estimate", entity.uuid).map {
            mMailRepository.delete(it, record)
        }

        return entity
    }

    /*
        Filter
     */

    fun pagingSource(
        filter: EstimateFilter,
        searchQuery: String? = null,
        businessId: Long = appbook.businessId
    ): PagingSource<Int, EstimateIndex> =
        appdatabase.estimateDao()
            .pagingSource(queryIndex(businessId, filter, searchQuery))

    /*
        Database
     */

    fun flowByUuid(uuid: String): Flow<Estimate?> =
        appdatabase.estimateDao().flowByUuid(uuid)

    /**
     * Emits the joined EstimateDetails for one uuid, or null while no row matches.
     */
    fun flowDetailsByUuid(uuid: String): Flow<EstimateDetails?> =
        appdatabase.estimateDao().flowDetailsByUuid(uuid)

    /**
     * sum_column is pasted into the SQL text, not bound, so it must be a column expression on
     * estimates or clients, the only tables queryCompute joins.
     */
    suspend fun getComputed(
        filter: EstimateFilter,
        sum_column: String = "estimates.total",
        businessId: Long = appbook.businessId
    ): Computed =
        appdatabase.estimateDao()
            .getComputed(queryCompute(businessId, filter, sum_column))

    suspend fun getMultipleByUuids(uuids: List<String>): List<Estimate> =
        appdatabase.estimateDao().getMultipleByUuids(uuids)

    /**
     * Scoped to one business; the same client uuid under another business is not returned.
     */
    suspend fun getMultipleByClientUuid(
        clientUuid: String,
        businessId: Long = appbook.businessId
    ): List<Estimate> =
        appdatabase.estimateDao().getMultipleByClientUuid(businessId, clientUuid)

    /**
     * today is computed once per call in Carbon's default format and passed to the DAO as a
     * string.
     */
    suspend fun getExceedEstimates(
        businessId: Long = appbook.businessId,
        today: String = Carbon.today().format()
    ): List<Estimate> =
        appdatabase.estimateDao().getExceedEstimates(businessId, today)

    /*
        Private
     */
    private fun queryIndex(
        businessId: Long,
        filter: EstimateFilter,
        searchQuery: String? = null
    ): SimpleSQLiteQuery {
        // Bind order is fixed: businessId first, then applyFilter's values, then the two search
        // values; reordering the appends breaks the placeholder match.
        val binds = mutableListOf<Any?>()

        // For group_by 2 to 7 this adds a date-bucket column. It ends with a comma because it sits
        // between estimates.po and estimates.subtotal in the select list.
        var groupByMonth = ""

        when (filter.group_by) {
            2, 3 ->
                groupByMonth += " strftime('%Y', estimates.date) AS estimate_date_year,"

            4, 5 ->
                groupByMonth += " strftime('%Y-%m', estimates.date) AS estimate_date_year_month,"

            6, 7 ->
                groupByMonth += " strftime('%Y-%m-%d', estimates.date) AS estimate_date_year_month_day,"

            else -> {}
        }

        // LEFT JOINs keep estimates with no client or invoice row; client_name and invoice_number
        // are then null. Soft-deleted rows are excluded.
        var query =
            "SELECT estimates.id, estimates.business_id, estimates.uuid, estimates.client_uuid, estimates.invoice_uuid, estimates.schema_version, estimates.client, estimates.number, estimates.date, estimates.term, estimates.expiry_date, estimates.po,$groupByMonth estimates.subtotal, estimates.discount_total, estimates.tax_total, estimates.othercharge_total, estimates.total, estimates.commentable, estimates.sending_status, estimates.viewing_status, estimates.approving_status, estimates.deleted_at, estimates.created_at, estimates.updated_at, clients.uuid as client_uuid, clients.name as client_name, invoices.number as invoice_number FROM estimates LEFT JOIN clients ON estimates.client_uuid = clients.uuid LEFT JOIN invoices ON estimates.invoice_uuid = invoices.uuid WHERE estimates.business_id = ? AND estimates.deleted_at IS NULL"

        binds.add(businessId)

        query = applyFilter(filter, binds, query)

        // Search Query
        if (searchQuery != null) {
            // The client value is matched with the search text as typed, while the number value
            // has "#" removed. So "#12" finds numbers containing "12".
            query += " AND (estimates.client LIKE ? OR estimates.number LIKE ?)"
            binds.add("%$searchQuery%")
            binds.add("%${searchQuery.replace("#", "")}%")
        }

        // Order By
        query += when (filter.group_by) {
            // Ranks rows into status sections with today's date inlined as a literal.
            // Sending_status 0, 1 or 3 ranks first whatever the approval. Next, in order, come
            // expired, awaiting approval, approved and converted; anything else ranks 6.
            1 ->
                " ORDER BY (" +
                        "case " +
                        "when estimates.sending_status = 0 OR estimates.sending_status = 1 OR estimates.sending_status = 3 then 1 " +             // For drafts
                        "when estimates.approving_status = 0 AND estimates.expiry_date IS NOT NULL AND estimates.expiry_date < '${Carbon.today().format()}' then 2 " +    // For expired
                        "when estimates.approving_status = 0 AND (estimates.expiry_date IS NULL OR estimates.expiry_date >= '${Carbon.today().format()}') then 3 " +   // For awaiting approval
                        "when estimates.approving_status = 1 then 4 " +                 // For approved
                        "when estimates.approving_status = 2 then 5 " +                 // For converted
                        "else 6 " +
                        "end" +
                        ")" +
                        " ASC,"

            // These ORDER BY aliases exist only when the matching group_by branch above added the
            // column, so both whens must keep the same codes.
            2 -> " ORDER BY estimate_date_year ASC,"
            3 -> " ORDER BY estimate_date_year DESC,"
            4 -> " ORDER BY estimate_date_year_month ASC,"
            5 -> " ORDER BY estimate_date_year_month DESC,"
            6 -> " ORDER BY estimate_date_year_month_day ASC,"
            7 -> " ORDER BY estimate_date_year_month_day DESC,"
            else -> " ORDER BY"
        }


        // sort_by 2 and any unlisted value fall to the else branch, estimate number descending.
        query += when(filter.sort_by) {
            1 -> " estimates.number ASC"
            3 -> " estimates.date ASC"
            4 -> " estimates.date DESC"
            5 -> " estimates.expiry_date ASC"
            6 -> " estimates.expiry_date DESC"
            7 -> " client_name ASC"
            8 -> " client_name DESC"
            else -> " estimates.number DESC"
        }

        return SimpleSQLiteQuery(query, binds.toTypedArray())
    }

    /**
     * Produces a single aggregate row: COUNT and SUM over the filtered estimates. There is no
     * GROUP BY, so one section's totals come only from the group_by_value condition below.
     */
    private fun queryCompute(
        businessId: Long,
        filter: EstimateFilter,
        sum_column: String
    ): SimpleSQLiteQuery {
        val binds = mutableListOf<Any?>()
        binds.add(businessId)

        var groupByMonth = ""
        // The leading comma is needed here because the bucket column follows the SUM column.
        when (filter.group_by) {
            2, 3 ->
                groupByMonth += " ,strftime('%Y', estimates.date) AS estimate_date_year"

            4, 5 ->
                groupByMonth += " ,strftime('%Y-%m', estimates.date) AS estimate_date_year_month"

            6, 7 ->
                groupByMonth += " ,strftime('%Y-%m-%d', estimates.date) AS estimate_date_year_month_day"

            else -> {}
        }

        var query =
            "SELECT COUNT(estimates.id) as `count`, SUM($sum_column) as `sum`$groupByMonth FROM estimates LEFT JOIN clients ON estimates.client_uuid = clients.uuid WHERE estimates.business_id = ? AND estimates.deleted_at IS NULL"

        //Add more filter
        query = applyFilter(filter, binds, query)

        // Group by condition
        if (filter.group_by_value != null) {
            // Restricts the aggregate to one bucket by comparing the select alias in WHERE, which
            // SQLite accepts. For example, group_by 4 with a year-month value counts and sums only
            // that month's estimates.
            when (filter.group_by) {
                2, 3 -> {
                    query += " AND estimate_date_year = ?"
                    binds.add(filter.group_by_value)
                }

                4, 5 -> {
                    query += " AND estimate_date_year_month = ?"
                    binds.add(filter.group_by_value)
                }

                6, 7 -> {
                    query += " AND estimate_date_year_month_day = ?"
                    binds.add(filter.group_by_value)
                }

                else -> {}
            }
        }

        return SimpleSQLiteQuery(query, binds.toTypedArray())
    }

    /**
     * Appends conditions to query and adds their values to binds in place, so callers must pass
     * the same list they bind with. Codes 10, 20 and 30, date_range "ATI", and any unlisted code
     * add nothing.
     */
    private fun applyFilter(
        filter: EstimateFilter,
        binds: MutableList<Any?>,
        query: String = ""
    ): String {
        var query = query

        //Date Range
        if (filter.date_range != "ATI") {
            // The range is half-open: date >= start and date < end. TDA thus moves end to tomorrow
            // to include today only, and YDA keeps end at today to cover yesterday only.
            var start = Carbon.today()
            var end = Carbon.today()

            when (filter.date_range) {
                "L30" -> {
                    start.subDays(30)
                }

                "L7D" -> {
                    start.subDays(7)
                }

                "L90" -> {
                    start.subDays(90)
                }

                "TDA" -> {
                    end.addDay()
                }

                "YDA" -> {
                    start.subDay()
                }

                "YTD" -> {
                    // Day of year minus one steps back to the first day of the year; on day 45
                    // that subtracts 44.
                    start.subDays(Carbon.today().format("D").toInt() - 1)
                    end.addDay()
                }

                else -> {
                    // Expects "TYE" then a year. The year is joined with taxYearStartsAt to form a
                    // yyyy-MM-dd start, and the end is the same date in the following year.
                    if (filter.date_range.startsWith("TYE")) { //Tax Year
                        // The remainder must parse as an integer for the end year, otherwise toInt
                        // throws.
                        val year = filter.date_range.replace("TYE", "")

                        val startYear = "${year}-${appbook.taxYearStartsAt}"
                        start = Carbon.parse(startYear, "yyyy-MM-dd")
                        end = Carbon.parse("${year.toInt() + 1}-${appbook.taxYearStartsAt}", "yyyy-MM-dd")
                    } else if (filter.date_range.startsWith("CUS")) { //Customize Date
                        // The expected form is CUS start T end. An empty start keeps today, and
                        // without a T part the end stays today. The given end date is made
                        // inclusive by adding a day.
                        val range = filter.date_range.replace("CUS", "").split("T")
                        if (range.first().isNotEmpty()) {
                            start = Carbon.parse(range.first(), "yyyy-MM-dd")
                        }
                        if (range.count() >= 2) {
                            end = Carbon.parse(range.last(), "yyyy-MM-dd").addDay()
                        }
                    }
                }
            }

            // Each path above leaves start and end set, so this condition and its two binds are
            // always added together.
            query += " AND (estimates.date >= ? AND estimates.date < ?)"

            binds.add(start.format())
            binds.add(end.format())
        }

        //Sending Status
        if (filter.sending_status != 10) {
            when (filter.sending_status) {
                11 -> {
                    // Matches the same sending codes 0, 1 and 3 that the group_by 1 ordering ranks
                    // as drafts.
                    query += " AND (estimates.sending_status = ? OR estimates.sending_status = ? OR estimates.sending_status = ?)"
                    binds.add(0)
                    binds.add(1)
                    binds.add(3)
                }

                12 -> {
                    query += " AND (estimates.sending_status = ?)"
                    binds.add(2)
                }

                else -> {}
            }
        }

        //Viewing Status
        if (filter.viewing_status != 20) {
            when (filter.viewing_status) {
                21 -> {
                    query += " AND (estimates.viewing_status = ?)"
                    binds.add(0)
                }

                22 -> {
                    query += " AND (estimates.viewing_status = ?)"
                    binds.add(1)
                }

                else -> {}
            }
        }

        //Approving Status
        if (filter.approving_status != 30) {
            when (filter.approving_status) {
                31 -> { // Awaiting approval
                    // Awaiting and expired split approving_status 0 on expiry_date against today.
                    // An expiry equal to today counts as awaiting, as in the group_by 1 ordering.
                    query += " AND estimates.approving_status = ? AND (estimates.expiry_date IS NULL OR estimates.expiry_date >= ?)"
                    binds.add(0) // 0 => Draft or Awaiting Approval
                    binds.add(Carbon.today().format())
                }

                32 -> { // Approved
                    query += " AND estimates.approving_status = ?"
                    binds.add(1)
                }

                33 -> { // Converted
                    query += " AND estimates.approving_status = ?"
                    binds.add(2)
                }

                34 -> { // Expired
                    query += " AND estimates.approving_status == ? AND estimates.expiry_date IS NOT NULL AND estimates.expiry_date < ?"
                    binds.add(0) // 0 => Draft or Awaiting Approval
                    binds.add(Carbon.today().format())
                }

                else -> {}
            }
        }

        // Client
        if (filter.client != null) {
            // Exact match on the stored client uuid; no LIKE is used.
            query += " AND estimates.client_uuid = ?"
            binds.add(filter.client)
        }

        return query
    }

}
