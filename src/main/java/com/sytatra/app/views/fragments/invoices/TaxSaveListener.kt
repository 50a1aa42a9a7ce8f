/*
 * Stores the tax saved in the tax popup directly on the invoice editor's view model.
 */
package com.sytatra.app.views.fragments.invoices

import com.sytatra.app.models.subs.Tax
import com.sytatra.app.views.popups.TaxPopup

class TaxSaveListener(
    private val fragment: InvoiceAlterFragment,
) : TaxPopup.EventListener {

    override fun onSave(tax: Tax) {
        fragment.mViewModel.tax = tax
    }

}
