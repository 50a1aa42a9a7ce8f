package com.sytatra.app.daos

import androidx.paging.PagingSource
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.relationships.Computed
import com.sytatra.app.models.relationships.invoices.InvoiceDetails
import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import com.sytatra.app.syncs.daos.SyncableDao
import kotlinx.coroutines.flow.Flow

@androidx.room.Dao
interface InvoiceDao : SyncableDao<Invoice> {
    /**
     * This matches the local uuid. getMultipleByUuids matches a list of them.
     */
    @Query("SELECT * FROM invoices WHERE uuid = :uuid ORDER BY date ASC")
    @Transaction
    fun flowByUuid(uuid: String): Flow<Invoice>

    @Query("SELECT * FROM invoices WHERE uuid = :uuid")
    @Transaction
    fun flowDetailsByUuid(uuid: String): Flow<InvoiceDetails>

    @RawQuery(observedEntities = [Invoice::class])
    fun pagingSource(query: SupportSQLiteQuery): PagingSource<Int, InvoiceIndex>

    /**
     * This re-emits only on changes to invoices, not to joined tables.
     */
    @RawQuery(observedEntities = [Invoice::class])
    fun flowMultipleInvoiceIndex(query: SupportSQLiteQuery): Flow<List<InvoiceIndex>>

    @RawQuery
    suspend fun getComputed(query: SupportSQLiteQuery): Computed

    @Query("SELECT *" +
            " FROM invoices" +
            " WHERE uuid IN (:uuids)" +
            " ORDER BY date")
    @Transaction
    suspend fun getMultipleByUuids(uuids: List<String>): List<Invoice>

    @Query("SELECT * FROM invoices WHERE business_id = :business_id AND client_uuid = :client_uuid")
    @Transaction
    suspend fun getMultipleByClientUuid(business_id: Long, client_uuid: String): List<Invoice>

    // Past due, not marked paid, and payments recorded so far fall short of the total
    @Query("SELECT * FROM invoices" +
            " WHERE business_id = :business_id AND due_date < :today AND paying_status != :paying_status_paid AND payment_total < total")
    /**
     * Example: total 100, payments 40 and 60 give payment_total 100, which is not overdue.
     * due_date is compared as text against today.
     */
    @Transaction
    suspend fun getOverdueInvoices(business_id: Long, today: String, paying_status_paid: Int = 1): List<Invoice>
}
