/*
 * Ignores the result, finishes the action bar if present and returns the view model to the index
 * state.
 */
package com.sytatra.app.views.fragments.invoices

import com.sytatra.app.viewmodels.invoices.InvoiceIndexViewModel

class ActionItemClickedHandler2(private val fragment: InvoiceIndexFragment) :
    (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        fragment.mActionbar?.finish()
        fragment.mViewModel.state = InvoiceIndexViewModel.State.Index
    }
}
