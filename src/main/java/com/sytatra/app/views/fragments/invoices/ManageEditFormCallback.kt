/*
 * Runs after the form validates: it shows the preloader, hides the keyboard and asks the view
 * model to update the invoice.
 */
package com.sytatra.app.views.fragments.invoices

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.extentions.hideKeyboard

class ManageEditFormCallback(
    private val fragment: InvoiceAlterFragment,
) : (FormResult) -> Unit {
    
    override fun invoke(it: FormResult) {
        fragment.preloader(true)
        fragment.hideKeyboard()

        fragment.mViewModel.update(
            ManageEditCallback(fragment)
        )
    }
}
