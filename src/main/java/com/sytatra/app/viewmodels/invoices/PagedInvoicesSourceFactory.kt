/*
 * Builds a new invoice paging source on each call, through the view model's repository, using the
 * fixed filter and the current state.
 */
package com.sytatra.app.viewmodels.invoices

import androidx.paging.PagingSource
import com.sytatra.app.models.filters.InvoiceFilter
import com.sytatra.app.models.relationships.invoices.InvoiceIndex

class PagedInvoicesSourceFactory(
    private val model: InvoiceIndexViewModel,
    private val filter: InvoiceFilter,
) : () -> PagingSource<Int, InvoiceIndex> {
    /**
     * The state is read on every call rather than at construction, so each newly created source
     * picks up the current search query.
     */
    override fun invoke(): PagingSource<Int, InvoiceIndex> = model
        .run {
            mInvoiceRepository
                .pagingSource(
                    filter,
                    // Only a search state carries a query
                    when (_state.value) {
                        is InvoiceIndexViewModel.State.Search -> (_state.value as InvoiceIndexViewModel.State.Search).query
                        else -> null
                    }
                )
        }
}
