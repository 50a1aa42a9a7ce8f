/*
 * Runs the no-content visibility update on the main dispatcher, because views may only be changed
 * there.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.paging.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InvoiceIndexFragment.handleLoadState(
    state: LoadState
) {
    withContext(Dispatchers.Main) {
        updateNoContentVisibility(
            loadState = state
        )
    }
}
