/*
 * Ends the update flow by hiding the preloader and, only when saving succeeded, going back from
 * the edit screen.
 */
package com.sytatra.app.views.fragments.invoices

import com.sytatra.app.models.Invoice

class ManageEditCallback(
    private val fragment: InvoiceAlterFragment,
) : (Result<Invoice>) -> Unit {

    override fun invoke(it: Result<Invoice>) {
        fragment.preloader(false)

        if (it.isSuccess) {
            val result = it.getOrThrow()
            fragment.requireActivity().onBackPressed()
        }
    }

}
