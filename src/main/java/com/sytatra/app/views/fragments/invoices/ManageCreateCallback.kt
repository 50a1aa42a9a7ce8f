/*
 * Ends the create flow by hiding the preloader and, only on success, leaving the screen through
 * back navigation.
 */
package com.sytatra.app.views.fragments.invoices

import com.sytatra.app.models.Invoice

class ManageCreateCallback(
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
