/*
 * Builds a per-client aging summary of invoices from a filter held in LiveData. Setting filter
 * restarts the invoice query through switchMap, and that query's flow is collected on the IO
 * dispatcher. Each invoice list it emits is regrouped into Rca rows, which observers read from
 * mRcas. getClient separately looks up one client off the main thread and hands it to a callback
 * on the main thread.
 */
package com.sytatra.app.viewmodels.reports.customerAging

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.sytatra.app.models.Client
import com.sytatra.app.models.filters.ReportInvoiceFilter
import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import com.sytatra.app.models.reports.Rca
import com.sytatra.app.repositories.reports.ReportClientRepository
import com.sytatra.app.repositories.reports.ReportInvoiceRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.viewmodels.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportCustomerAgingViewModel(application: Application) : BaseViewModel(application) {

    private val mReportInvoiceRepository = ReportInvoiceRepository(application)
    private val mReportClientRepository = ReportClientRepository(application)

    /**
     * The value is seeded here, with a year-to-date range and sort_by 1, so the filter getter's !!
     * finds a value from construction on.
     */
    private val _filter = MutableLiveData<ReportInvoiceFilter>().apply {
        value = ReportInvoiceFilter().let {
            it.date_range = "YTD"
            it.sort_by = 1
            it
        }
    }

    /**
     * switchMap drops the previous query's LiveData when the filter changes, so only invoices for
     * the latest filter reach _rcas.
     */
    private val _invoices = _filter.switchMap { ri ->
        mReportInvoiceRepository.flowMultipleInvoiceIndex(ri).asLiveData(Dispatchers.IO)
    }

    /**
     * Grouping runs synchronously each time an invoice list arrives, and a fresh MutableLiveData
     * wraps the result.
     */
    private val _rcas = _invoices.switchMap {
        MutableLiveData(rcasFrom(it))
    }
    val mRcas: LiveData<List<Rca>> get() = _rcas

    /**
     * The setter writes LiveData.value, so assign it only from the main thread.
     */
    var filter: ReportInvoiceFilter
        get() = _filter.value!!
        set(value) {
            _filter.value = value
        }

    /**
     * Folds invoices into one Rca per client uuid. Each invoice's due amount goes into exactly one
     * bucket, and the invoice is then added to its client's row or starts a new row. Finding a row
     * is a linear scan, so the cost grows with invoices times clients.
     */
    private fun rcasFrom(invoices: List<InvoiceIndex>): List<Rca> {
        val groupedRca = arrayListOf<Rca>()

        for (invoice in invoices) {
            val clientUuid = invoice.client.uuid
            val clientRca = groupedRca.firstOrNull { it.uuid == clientUuid }
            var outstanding = 0.00
            var overdue_01_30 = 0.00
            var overdue_31_60 = 0.00
            var overdue_61_90 = 0.00
            var overdue_90_plus = 0.00

            // outstanding
            if (invoice.due_date == null || Carbon.parse(invoice.due_date!!).isEqualOrAfter(Carbon.today())) {
                // An invoice with no due date, or one due today or later, counts as outstanding
                // rather than overdue.
                outstanding = invoice.due
            } else {
                val dueDate = Carbon.parse(invoice.due_date!!)
                if (dueDate.isBefore(Carbon.today())) {
                    // The tests run from newest to oldest and the first match wins. For example, a
                    // due date 45 days ago fails the 30-day test and lands in overdue_31_60, while
                    // one exactly 30 days ago stays in overdue_01_30.
                    when {
                        dueDate.isEqualOrAfter(Carbon.today().subDays(30)) -> overdue_01_30 = invoice.due // not older than 30d
                        dueDate.isEqualOrAfter(Carbon.today().subDays(60)) -> overdue_31_60 = invoice.due // not older than 60d
                        dueDate.isEqualOrAfter(Carbon.today().subDays(90)) -> overdue_61_90 = invoice.due // not older than 90d
                        else -> overdue_90_plus = invoice.due // older than 90d
                    }
                }
            }

            // An existing row keeps the name and month taken from the first invoice seen for that
            // client.
            if (clientRca != null) {
                clientRca.count++
                clientRca.total += invoice.total
                clientRca.paid += invoice.payment_total
                clientRca.outstanding += outstanding
                clientRca.overdue_01_30 += overdue_01_30
                clientRca.overdue_31_60 += overdue_31_60
                clientRca.overdue_61_90 += overdue_61_90
                clientRca.overdue_90_plus += overdue_90_plus
            } else {
                // The name prefers client_original's name over the client's, and the month is the
                // first invoice's date formatted as year-month.
                groupedRca += Rca(
                    clientUuid,
                    invoice.client_original?.name ?: invoice.client.name,
                    Carbon.parse(invoice.date).format("yyyy-MM"),
                    1,
                    invoice.total,
                    invoice.payment_total,
                    outstanding,
                    overdue_01_30,
                    overdue_31_60,
                    overdue_61_90,
                    overdue_90_plus,
                )
            }
        }

        // Rows are ordered by name, whatever order the invoices came in.
        return groupedRca.sortedBy { it.name }
    }

    /**
     * Returns the launched Job. The callback is only ever given a success result, whose client may
     * be null.
     */
    fun getClient(uuid: String, result: (Result<Client?>) -> Unit) =
        viewModelScope.launch(Dispatchers.IO) {
            val client = mReportClientRepository.getByUuid(uuid)
            // The result is delivered on Main so that the callback may touch views.
            withContext(Dispatchers.Main) {
                result(Result.success(client))
            }
        }

}
