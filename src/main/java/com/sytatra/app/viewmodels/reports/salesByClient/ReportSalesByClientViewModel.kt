/*
 * Builds a sales-by-client report. The filter feeds the invoice repository, the invoices are
 * folded into one Rsbc row per client, and mRsbcs exposes the rows sorted by name. Assigning
 * filter re-runs the whole chain. getClient is a separate lookup that runs on the IO dispatcher
 * and answers on the main thread.
 */
package com.sytatra.app.viewmodels.reports.salesByClient

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.Client
import com.sytatra.app.models.filters.ReportInvoiceFilter
import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import com.sytatra.app.models.reports.Rsbc
import com.sytatra.app.repositories.reports.ReportClientRepository
import com.sytatra.app.repositories.reports.ReportInvoiceRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportSalesByClientViewModel(application: Application) : BaseViewModel(application) {
    private val mReportInvoiceRepository = ReportInvoiceRepository(application)
    private val mReportClientRepository = ReportClientRepository(application)

    private val _filter = MutableLiveData(
        ReportInvoiceFilter().apply {
            date_range = "YTD"
            sort_by = 1
        }
    )
    private val _invoices = _filter.switchMap {
        mReportInvoiceRepository.flowMultipleInvoiceIndex(it).asLiveData(Dispatchers.IO)
    }
    /**
     * The rows are recomputed on the main thread for each invoice list. Wrapping them in a new
     * MutableLiveData is how switchMap emits them.
     */
    private val _rsbcs = _invoices.switchMap {
        MutableLiveData(rsbcsFrom(invoices = it))
    }
    val mRsbcs: LiveData<List<Rsbc>> = _rsbcs

    var filter: ReportInvoiceFilter
        get() = _filter.value!!
        set(value) {
            _filter.value = value
        }

    /**
     * Always reports success, with a client that may be null. The returned Job lets the caller
     * cancel the lookup.
     */
    fun getClient(uuid: String, result: (Result<Client?>) -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        val client = mReportClientRepository.getByUuid(uuid)

        withContext(Dispatchers.Main) {
            result(Result.success(client))
        }
    }

    /**
     * Groups invoices by client uuid by searching the rows built so far, so the cost grows with
     * invoices times clients.
     */
    private fun rsbcsFrom(invoices: List<InvoiceIndex>): List<Rsbc> {
        val rsbcs = arrayListOf<Rsbc>()
        invoices.forEach { invoice ->
            val uuid = invoice.client.uuid
            val i = rsbcs.firstOrNull { r -> r.uuid == uuid }
            var othercharges_net = 0.0
            var othercharges_tax = 0.0
            // Each extra charge is priced on subtotal minus discount, and its tax on its own net.
            // Both go into net and tax, but not into total. For example, a subtotal of 100 with a
            // discount of 10 gives each charge a base of 90.
            invoice.othercharges?.forEach { othercharge ->
                val net = othercharge.subtotal(invoice.subtotal - invoice.discount_total)
                val tax = othercharge.tax(net)
                othercharges_net += net
                othercharges_tax += tax
            }
            if (i != null) {
                i.count++
                i.net += invoice.subtotal + othercharges_net
                i.tax += invoice.tax_total + othercharges_tax
                i.total += invoice.total
                i.paid += invoice.payment_total
                i.owed += invoice.due
            } else {
                // Name and month come from the first invoice seen for the client; later invoices
                // only add to the sums.
                val name = invoice.client_original?.name ?: invoice.client.name
                val date = Carbon.parse(invoice.date).format("yyyy-MM")
                val net = invoice.subtotal + othercharges_net
                val tax = invoice.tax_total + othercharges_tax
                rsbcs += Rsbc(
                    uuid = uuid,
                    name = name,
                    date = date,
                    count = 1L,
                    net = net,
                    tax = tax,
                    total = invoice.total,
                    paid = invoice.payment_total,
                    owed = invoice.due
                )
            }
        }
        // sortedBy is stable, so rows with the same name keep the order in which their first
        // invoices arrived.
        return rsbcs.sortedBy { it.name }
    }
}
