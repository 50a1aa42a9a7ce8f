/*
 * Client-specific data access built on a syncable base repository, covering deletion side effects,
 * a paged index listing, live flows and aggregate totals. The two private query builders assemble
 * raw SQL with positional bind arguments. Both put the business id first, matching the first
 * placeholder, and then pass through applyFilter. That keeps each appended favorite clause and its
 * argument in the same order. getComputed picks one of three query shapes by a model name string.
 */
package com.sytatra.app.repositories.clients

import android.content.Context

import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery

import com.sytatra.app.models.Client
import com.sytatra.app.models.filters.ClientFilter
import com.sytatra.app.models.relationships.Computed
import com.sytatra.app.models.relationships.clients.ClientIndex
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.repositories.estimates.EstimateRepository
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.syncs.daos.SyncableDao

import kotlinx.coroutines.flow.Flow

class ClientRepository(private val context: Context) :
    SyncableBaseRepository<Client>(context) {
    override val dao: SyncableDao<Client> = this.appdatabase.clientDao()
    override val table: String = "clients"
    override val model: String = "Client"

    /**
     * Created once per repository, while the invoice and estimate repositories are created anew on
     * each deletion.
     */
    private val mMediaRepository = MediaRepository(context)

    // Removes the client's media and detaches its invoices and estimates.
    override suspend fun deleting(entity: Client, record: Boolean): Client {
        // Photo and signature media are deleted through the media repository with the same record
        // flag passed to this deletion.
        this.mMediaRepository.deleteByUuid(entity.photo?.uuid, record)
        this.mMediaRepository.deleteByUuid(entity.signature?.image?.uuid, record)

        val clientUuid = entity.uuid
        val invoiceRepository = InvoiceRepository(this.context)
        // Each invoice that points at this client gets its client_uuid cleared and is saved
        // through the invoice repository. The invoices survive, detached from the deleted client.
        invoiceRepository.getMultipleByClientUuid(clientUuid).forEach { deletingModel ->
            deletingModel.client_uuid = null
            invoiceRepository.update(deletingModel, record)
        }
        val estimateRepository = EstimateRepository(this.context)
        // Estimates get the same detaching treatment as invoices above.
        estimateRepository.getMultipleByClientUuid(clientUuid).forEach { deletingModel ->
            deletingModel.client_uuid = null
            estimateRepository.update(deletingModel, record)
        }

        return entity
    }

    /**
     * The index query is rebuilt on each call, so a changed filter or search text needs a new
     * paging source.
     */
    fun pagingSource(
        filter: ClientFilter,
        searchQuery: String? = null,
        businessId: Long = this.appbook.businessId
    ): PagingSource<Int, ClientIndex> =
        this.appdatabase.clientDao()
            .pagingSource(this.queryIndex(businessId, filter, searchQuery))

    fun flowMultiple(businessId: Long = this.appbook.businessId): Flow<List<Client>> =
        this.appdatabase.clientDao().flowMultiple(businessId)

    fun flowByUuid(uuid: String): Flow<Client?> = this.appdatabase.clientDao().flowByUuid(uuid)

    suspend fun getComputed(
        filter: ClientFilter, model: String, businessId: Long = this.appbook.businessId
    ): Computed = this.appdatabase.clientDao().getComputed(
        this.queryCompute(businessId, filter, model))

    private fun queryIndex(
        businessId: Long,
        filter: ClientFilter,
        searchQuery: String? = null
    ): SimpleSQLiteQuery {
        // Each subquery counts non-deleted invoices or estimates per client across all businesses.
        // Its LEFT JOIN keeps clients with none at count 0, so the outer INNER JOINs drop no
        // client. The outer WHERE then restricts rows to one business.
        var queryString =
            "SELECT clients.uuid, clients.photo, clients.name, " +
                    "clients.email, clients.favorite, clients.created_at, " +
                    "inv.`count` as invoice_count, est.`count` as estimate_count " +
                    "FROM clients " +
                    "INNER JOIN (SELECT clients.uuid, COUNT(invoices.id) as `count` " +
                    "FROM clients LEFT JOIN invoices " +
                    "ON clients.uuid = invoices.client_uuid " +
                    "AND invoices.deleted_at IS NULL GROUP BY clients.uuid) inv ON inv.uuid = clients.uuid " +
                    "INNER JOIN (SELECT clients.uuid, COUNT(estimates.id) as `count` " +
                    "FROM clients LEFT JOIN estimates " +
                    "ON clients.uuid = estimates.client_uuid " +
                    "AND estimates.deleted_at IS NULL GROUP BY clients.uuid) est ON est.uuid = clients.uuid " +
                    "WHERE clients.business_id = ? AND clients.deleted_at IS NULL"
        val argsList = mutableListOf<Any?>()
        argsList.add(businessId)
        // The filter clause goes in before the search clause so its argument lands in the list in
        // the same order as its placeholder.
        this.applyFilter(filter, argsList) { queryString += it }
        // Searching "ann" binds "%ann%" twice, once for the name match and once for the email
        // match.
        if (searchQuery != null) {
            queryString += " AND (clients.name LIKE ? OR clients.email LIKE ?)"
            argsList.add("%$searchQuery%")
            argsList.add("%$searchQuery%")
        }
        // With group_by 1, favorite value 1 sorts first, other non-null values second and null
        // last. The trailing comma joins this key to the sort key added next.
        queryString += if (filter.group_by == 1) {
            " ORDER BY (case when clients.favorite = 1 then 1 " +
                    "when clients.favorite is null then 3 else 2 end) ASC,"
        } else {
            " ORDER BY"
        }
        // Any code outside 1 to 8, including 0, falls back to oldest creation date first.
        queryString += when (filter.sort_by) {
            1 -> " clients.name ASC"
            2 -> " clients.name DESC"
            3 -> " clients.email ASC"
            4 -> " clients.email DESC"
            5 -> " invoice_count ASC"
            6 -> " invoice_count DESC"
            7 -> " estimate_count ASC"
            8 -> " estimate_count DESC"
            else -> " clients.created_at ASC"
        }
        return SimpleSQLiteQuery(queryString, argsList.toTypedArray())
    }

    private fun queryCompute(
        businessId: Long,
        filter: ClientFilter,
        model: String
    ): SimpleSQLiteQuery {
        var queryString: String
        val argsList = mutableListOf<Any?>()
        argsList.add(businessId)
        // Only "Client", "Invoice" or "Estimate" are accepted; any other string throws before any
        // SQL is built.
        when (model) {
            "Client" -> {
                queryString = "SELECT COUNT(clients.id) as `count` " +
                        "FROM clients " +
                        "WHERE clients.business_id = ? AND clients.deleted_at IS NULL"
            }

            "Invoice" -> {
                // A client with no invoices still yields a joined row with null invoice columns
                // that passes the deleted_at test. COUNT and SUM skip those nulls, so such a
                // client adds nothing.
                queryString = "SELECT COUNT(invoices.id) as `count`, " +
                        "SUM(invoices.total) as `sum` " +
                        "FROM clients LEFT JOIN invoices " +
                        "ON clients.uuid = invoices.client_uuid " +
                        "WHERE clients.business_id = ? AND clients.deleted_at IS NULL " +
                        "AND invoices.deleted_at IS NULL"
            }

            "Estimate" -> {
                queryString = "SELECT COUNT(estimates.id) as `count`, " +
                        "SUM(estimates.total) as `sum` " +
                        "FROM clients LEFT JOIN estimates " +
                        "ON clients.uuid = estimates.client_uuid " +
                        "WHERE clients.business_id = ? AND clients.deleted_at IS NULL " +
                        "AND estimates.deleted_at IS NULL"
            }

            else -> throw Exception("Unsupported model name.")
        }
        this.applyFilter(filter, argsList) { queryString += it }
        return SimpleSQLiteQuery(queryString, argsList.toTypedArray())
    }

    private fun applyFilter(
        filter: ClientFilter,
        bindArgs: MutableList<Any?>,
        onApplied: (String) -> Unit
    ) {
        var queryString: String
        // Type 0 adds no condition. Type 1 binds 1, and any other non-zero type binds 0, so
        // clients whose favorite is null match neither.
        if (filter.type != 0) {
            queryString = " AND clients.favorite = ?"
            bindArgs.add(if (filter.type == 1) 1 else 0)
        } else {
            queryString = ""
        }
        // The callback always runs, even with an empty string, so callers can append its result
        // unconditionally.
        onApplied(queryString)
    }
}
