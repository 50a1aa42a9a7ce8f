/*
 * Waits 500 ms, then puts the view model into a search state carrying the given query, which may
 * be null.
 */
package com.sytatra.app.views.fragments.invoices

import com.sytatra.app.viewmodels.invoices.InvoiceIndexViewModel
import kotlinx.coroutines.delay

internal suspend fun InvoiceIndexFragment.setSearchAfterDelay(query: String?) {
    delay(500)
    mViewModel.state = InvoiceIndexViewModel.State.Search(query)
}
