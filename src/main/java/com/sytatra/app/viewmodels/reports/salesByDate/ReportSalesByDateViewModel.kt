/*
 * Turns filtered invoices into monthly sales rows. The filter LiveData feeds a repository flow of
 * invoices. Each emitted invoice list is regrouped by rsbdsFrom into one Rsbd per month and
 * exposed through mRsbds. Assigning filter restarts that chain. getClient is a separate lookup
 * that runs on the IO dispatcher and hands its result back on the main thread.
 */
package com.sytatra.app.viewmodels.reports.salesByDate

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.sytatra.app.models.Client
import com.sytatra.app.models.filters.ReportInvoiceFilter
import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import com.sytatra.app.models.reports.Rsbd
import com.sytatra.app.repositories.reports.ReportClientRepository
import com.sytatra.app.repositories.reports.ReportInvoiceRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportSalesByDateViewModel(private val application: Application) : BaseViewModel(application) {

    private val mReportInvoiceRepository = ReportInvoiceRepository(application)
    private val mReportClientRepository = ReportClientRepository(application)

    /**
     * The initial value is non-null, which the filter getter's !! depends on.
     */
    private val _filter = MutableLiveData(ReportInvoiceFilter().apply {
        date_range = "YTD"
        sort_by = 1
    })
    /**
     * switchMap drops the previous filter's flow, so only invoices for the current filter reach
     * the report. The flow is collected on the IO dispatcher.
     */
    private val _invoices = _filter.switchMap { filter ->
        mReportInvoiceRepository.flowMultipleInvoiceIndex(filter).asLiveData(Dispatchers.IO)
    }

    /**
     * The grouping runs on the main thread each time a new invoice list arrives.
     */
    private val _rsbds = _invoices.switchMap { invoices ->
        MutableLiveData<List<Rsbd>>(rsbdsFrom(invoices))
    }
    val mRsbds: LiveData<List<Rsbd>> get() = _rsbds

    /**
     * The setter uses setValue, so assign it on the main thread.
     */
    var filter
        get() = _filter.value!!
        set(value) {_filter.value = value}

    /**
     * The result is always wrapped as success and delivered on the main thread. The returned Job
     * lets the caller cancel the lookup.
     */
    fun getClient(uuid: String, result: (Result<Client?>) -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        val client = mReportClientRepository.getByUuid(uuid)
        withContext(Dispatchers.Main) {
            result(Result.success(client))
        }
    }

    /**
     * Example: invoices dated 2023-03-05 and 2023-03-20 merge into one "2023-03" row with count 2
     * and summed amounts. Months without invoices get zero rows across each covered year.
     */
    private fun rsbdsFrom(invoices: List<InvoiceIndex>): List<Rsbd> {
        val rsbds = mutableListOf<Rsbd>()
        invoices.forEach { invoice ->

            val yyyyMM = Carbon.parse(invoice.date).format("yyyy-MM")
            val rsbd = rsbds.find { rsbd -> rsbd.date == yyyyMM }
            var othercharge_net_total = 0.0
            var othercharge_tax_total = 0.0
            // Each other charge is computed on the subtotal after discount. Its net and tax are
            // added to the row's net and tax, while total comes from invoice.total alone.
            invoice.othercharges?.forEach { othercharge ->
                val subtotal = othercharge.subtotal(invoice.subtotal - invoice.discount_total)
                val tax = othercharge.tax(subtotal)
                othercharge_net_total += subtotal
                othercharge_tax_total += tax
            }

            if (rsbd != null) {
                rsbd.count++
                rsbd.net += invoice.subtotal + othercharge_net_total
                rsbd.tax += invoice.tax_total + othercharge_tax_total
                rsbd.total += invoice.total
                rsbd.paid += invoice.payment_total
                rsbd.owed += invoice.due
            } else {
                rsbds.add(
                    Rsbd(
                        date = yyyyMM,
                        count = 1,
                        net = invoice.subtotal + othercharge_net_total,
                        tax = invoice.tax_total + othercharge_tax_total,
                        total = invoice.total,
                        paid = invoice.payment_total,
                        owed = invoice.due
                    )
                )
            }

        }

        // "yyyy-MM" keys sort chronologically, so the first and last rows give the earliest and
        // latest years.
        rsbds.sortBy { it.date }

        val startYear = rsbds.firstOrNull()?.date?.let { Carbon.parse(it, "yyyy-MM").format("yyyy").toInt() }
        val endYear = rsbds.lastOrNull()?.date?.let { Carbon.parse(it, "yyyy-MM").format("yyyy").toInt() }

        // Both years are null only when there are no invoices; then an empty list is returned.
        if (startYear != null && endYear != null) {
            val numter = Numter(application).amountFormat("custom", "00", 0)
            // Pads whole years. For example, data in 2022-11 and 2023-02 yields 24 rows from
            // 2022-01 to 2023-12, and the 22 months without invoices get count 0.
            for (year in startYear..endYear) {
                for (month in 1..12) {
                    val yyyy_mm = "$year-${numter.formatInteger(month)}"
                    // A filler row is added only when no existing row has the same key.
                    if (rsbds.find { it.date == yyyy_mm } == null) rsbds.add(
                        Rsbd(
                            date = yyyy_mm,
                            net = 0.0,
                            tax = 0.0,
                            total = 0.0,
                            paid = 0.0,
                            owed = 0.0,
                            count = 0
                        )
                    )
                }
            }
        }

        // Filler rows were appended at the end, so the list is sorted again.
        rsbds.sortBy { it.date }

        return rsbds
    }

}
