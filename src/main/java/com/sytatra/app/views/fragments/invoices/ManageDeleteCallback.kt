/*
 * Ends the delete flow by hiding the preloader and, only if deletion succeeded, navigating back
 * from the screen.
 */
package com.sytatra.app.views.fragments.invoices

class ManageDeleteCallback(
    private val fragment: InvoiceAlterFragment,
) : (Result<String>) -> Unit {

    override fun invoke(it: Result<String>) {
        fragment.preloader(false)

        if (it.isSuccess) {
            val result = it.getOrThrow()
            fragment.requireActivity().onBackPressed()
        }
    }
}
