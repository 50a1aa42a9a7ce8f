/*
 * Works like the plain actions callback, but on success it first switches the view model into edit
 * state for the returned invoice before navigating to its preview.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.navigation.fragment.findNavController
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.enums.DocAction
import com.sytatra.app.viewmodels.invoices.InvoiceAlterViewModel

class ManageActionsEditCallback(
    private val fragment: InvoiceAlterFragment,
) : (Result<Invoice>) -> Unit {
    override fun invoke(it: Result<Invoice>) {
        if (it.isSuccess) {
            val result = it.getOrThrow()
            // The state is set before navigate, so the view model already holds the returned
            // invoice when the preview is opened.
            fragment.mViewModel.state = InvoiceAlterViewModel.State.Edit(result)

            fragment.findNavController().navigate(
                InvoiceAlterFragmentDirections.actionGlobalInvoicePreviewFragment(
                    result.uuid,
                    DocAction.PREVIEW,
                    fragment.mViewModel.alterAction
                )
            )
        }
        // The preloader is hidden whatever the outcome.
        fragment.preloader(false)
    }
}
