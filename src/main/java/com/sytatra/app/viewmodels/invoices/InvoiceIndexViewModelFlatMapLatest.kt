package com.sytatra.app.viewmodels.invoices

import kotlinx.coroutines.coroutineScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.sytatra.app.models.filters.InvoiceFilter
import com.sytatra.app.models.ui.InvoiceUi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun InvoiceIndexViewModel.flatMapLatestPagedInvoices(
    collector: FlowCollector<PagingData<InvoiceUi>>,
    filter: InvoiceFilter
) {

    // Each invalidation builds a fresh source. Pages hold 15, and the next loads within 5 items of
    // the end. cachedIn is scoped to this filter's collection, so the pager is released when the
    // next filter arrives.
    coroutineScope {
        val result = Pager(
                config = PagingConfig(pageSize = 15, prefetchDistance = 5),
                pagingSourceFactory = PagedInvoicesSourceFactory(this@flatMapLatestPagedInvoices, filter)
        ).flow
                .let { PagedInvoicesFlow(it, this@flatMapLatestPagedInvoices) }
                .cachedIn(this)

        collector.emitAll(result)
    }
}
