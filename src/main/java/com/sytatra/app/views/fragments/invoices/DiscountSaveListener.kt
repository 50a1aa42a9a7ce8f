/*
 * Receives the discount saved in the discount popup and stores it directly on the invoice editor's
 * view model.
 */
package com.sytatra.app.views.fragments.invoices

import com.sytatra.app.models.subs.Discount
import com.sytatra.app.views.popups.DiscountPopup

class DiscountSaveListener(
    private val fragment: InvoiceAlterFragment,
) : DiscountPopup.EventListener {

    override fun onSave(discount: Discount) {
        fragment.mViewModel.discount = discount
    }

}
