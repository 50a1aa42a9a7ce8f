/*
 * Shows or hides the empty-list layout, its graphic and the tutorial button from the load state,
 * the adapter's item count and the view model's state.
 */
package com.sytatra.app.views.fragments.invoices

import android.view.View
import androidx.paging.LoadState
import com.sytatra.app.viewmodels.invoices.InvoiceIndexViewModel

internal fun InvoiceIndexFragment.updateNoContentVisibility(
    loadState: LoadState
) {
    // Does nothing when there is no binding.
    if (_binding == null)
        return

    // After a finished load with zero items, the layout shows in Index or Search state, while the
    // graphic needs Index.
    mBinding.layoutNoContent.visibility = if (loadState is LoadState.NotLoading &&
        mPagingAdapter.itemCount <= 0 && (mViewModel.state is InvoiceIndexViewModel.State.Index ||
        mViewModel.state is InvoiceIndexViewModel.State.Search)) View.VISIBLE else View.GONE

    mBinding.viewNoContentGraphic.visibility = if (loadState is LoadState.NotLoading &&
        mPagingAdapter.itemCount <= 0 && mViewModel.state is InvoiceIndexViewModel.State.Index) View.VISIBLE else View.GONE

    // The button also needs zero unfiltered invoices, so an empty filtered list over 3 invoices
    // hides it.
    mBinding.btnTutorial.root.visibility = if (loadState is LoadState.NotLoading &&
        mPagingAdapter.itemCount <= 0 && mViewModel.state is InvoiceIndexViewModel.State.Index &&
        mViewModel.mInvoiceCountNonFiltered == 0L) View.VISIBLE else View.GONE
}
