/*
 * Opens the invoice filter dialog preset with the view model's current filter, and writes any
 * filter the user applies back into the view model.
 */
package com.sytatra.app.views.fragments.invoices

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.models.filters.InvoiceFilter
import com.sytatra.app.views.dialogs.InvoicefilterDialog

class ShowFilterDialog(private val fragment: InvoiceIndexFragment) : (FormResult) -> Unit {

    override fun invoke(formResult: FormResult) {
        val dialog = InvoicefilterDialog.newInstance(fragment.mViewModel.filter)
        dialog.addEventListener(object : InvoicefilterDialog.EventListener {
            override fun onApply(filter: InvoiceFilter) {
                fragment.mViewModel.filter = filter
            }
        })
        // Uses the child fragment manager, so the dialog is tied to this fragment, under a fixed
        // tag.
        dialog.show(fragment.childFragmentManager, "1201")
    }
}
