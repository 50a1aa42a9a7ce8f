/*
 * Handles the result of an invoice action. On success it opens the preview screen for the returned
 * invoice, passing the view model's current alter action.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.navigation.fragment.findNavController
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.enums.DocAction

class ManageActionsCallback(
    private val fragment: InvoiceAlterFragment,
) : (Result<Invoice>) -> Unit {

    override fun invoke(it: Result<Invoice>) {
        if (it.isSuccess) {
            val result = it.getOrThrow()

            fragment.findNavController().navigate(
                InvoiceAlterFragmentDirections.actionGlobalInvoicePreviewFragment(
                    result.uuid,
                    DocAction.PREVIEW,
                    fragment.mViewModel.alterAction
                )
            )
        }
        // The preloader is hidden on both success and failure, and a failed result does nothing
        // else.
        fragment.preloader(false)
    }

}
