/*
 * Suspends while handing a stream of invoice UI pages to the fragment's paging adapter.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.paging.PagingData

import com.sytatra.app.models.ui.InvoiceUi

internal suspend fun InvoiceIndexFragment.submitPagingData(data: PagingData<InvoiceUi>) {
    mPagingAdapter.submitData(data)
}
