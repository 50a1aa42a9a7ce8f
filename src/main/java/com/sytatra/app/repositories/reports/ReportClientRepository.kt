/*
 * Builds the client report queries and returns them from the client DAO as Flows. The filtered
 * flowMultiple has queryIndex assemble raw SQL: a base query, then the favorite condition from
 * applyFilter, then an optional search, then a sort. Bind values are pushed into one list in the
 * same order as the `?` placeholders they fill. The unfiltered overload and the uuid lookup go
 * straight to the DAO.
 */
package com.sytatra.app.repositories.reports

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.sytatra.app.models.Client
import com.sytatra.app.models.filters.ReportClientFilter
import com.sytatra.app.repositories.BaseRepository
import kotlinx.coroutines.flow.Flow

class ReportClientRepository(context: Context) : BaseRepository(context) {

    fun flowMultiple(filter: ReportClientFilter, searchQuery: String? = null, businessId: Long = appbook.businessId): Flow<List<Client>> {
        return appdatabase.clientDao().flowMultiple(queryIndex(businessId, filter, searchQuery))
    }

    fun flowMultiple(businessId: Long = appbook.businessId): Flow<List<Client>> {
        return appdatabase.clientDao().flowMultiple(businessId)
    }

    suspend fun getByUuid(uuid: String?, withTrash: Boolean = false): Client? {
        val where: String = if (withTrash) "uuid = ?" else "uuid = ? AND deleted_at IS NULL"
        // Soft-deleted rows are excluded unless withTrash is true, and firstOrNull returns null
        // when no row matches.
        return appdatabase.clientDao().query(SimpleSQLiteQuery("SELECT * FROM clients WHERE $where LIMIT 1", arrayOf<Any?>(uuid))).firstOrNull()
    }

    private fun queryIndex(businessId: Long, filter: ReportClientFilter, searchQuery: String? = null): SimpleSQLiteQuery {
        // Order matters here: businessId, then the favorite flag, then the two search patterns,
        // which is the order of the placeholders.
        val bindArgs: MutableList<Any> = ArrayList()

        // Build base query
        var query: String = "SELECT clients.*, inv.`count` as invoice_count, est.`count` as estimate_count FROM clients " +
                "INNER JOIN (SELECT clients.uuid, COUNT(invoices.id) as `count` FROM clients LEFT JOIN invoices ON clients.uuid = invoices.client_uuid AND invoices.deleted_at IS NULL GROUP BY clients.uuid) inv ON inv.uuid = clients.uuid " +
                "INNER JOIN (SELECT clients.uuid, COUNT(estimates.id) as `count` FROM clients LEFT JOIN estimates ON clients.uuid = estimates.client_uuid AND estimates.deleted_at IS NULL GROUP BY clients.uuid) est ON est.uuid = clients.uuid " +
                "WHERE clients.business_id = ? AND clients.deleted_at IS NULL"

        // Fills the business_id placeholder. Each subquery LEFT JOINs from clients, so a client
        // with no live invoices or estimates still gets a count of 0. The INNER JOINs therefore
        // keep every client.
        bindArgs.add(businessId)

        // Apply filters
        applyFilter(filter, bindArgs) {
            query += it
        }
        // Apply search
        if (searchQuery != null) {
            // The same `%text%` pattern is bound twice, once for name and once for email. A match
            // anywhere in either field keeps the client.
            query += " AND (clients.name LIKE ? OR clients.email LIKE ?)"
            bindArgs.add("%$searchQuery%")
            bindArgs.add("%$searchQuery%")
        }

        // Apply sort
        query += when (filter.sort_by) {
            // sort_by 1 sorts by name ascending and 2 by name descending; any other value sorts
            // oldest-created first.
            1 -> " ORDER BY clients.name ASC"
            2 -> " ORDER BY clients.name DESC"
            else -> " ORDER BY clients.created_at ASC"
        }

        return SimpleSQLiteQuery(query, bindArgs.toTypedArray())
    }

    /**
     * onApplied is called exactly once, with an empty string when type is 0, so the caller can
     * always append the result.
     */
    private fun applyFilter(filter: ReportClientFilter, bindArgs: MutableList<Any>, onApplied: (query: String) -> Unit): Unit {
        var query = ""

        // Type 0 keeps all clients; type 1 keeps favorites, any other type the non-favorites
        if (filter.type != 0) {
            query += " AND clients.favorite = ?"
            bindArgs += (if (filter.type == 1) 1 else 0);
        }

        onApplied(query);
    }

}
