/*
 * Presents a flow of invoice-index pages as a flow of UI pages, sharing one view model for the
 * conversion.
 */
package com.sytatra.app.viewmodels.invoices

import androidx.paging.PagingData
import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import com.sytatra.app.models.ui.InvoiceUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagedInvoicesFlow(
    private val source: Flow<PagingData<InvoiceIndex>>,
    private val model: InvoiceIndexViewModel,
) : Flow<PagingData<InvoiceUi>> {
    override suspend fun collect(collector: FlowCollector<PagingData<InvoiceUi>>) {
        // Each collection starts a new collection of the source, with no caching between
        // collectors.
        source.collect(PagedInvoicesCollector(collector, model))
    }
}
