/*
 * Hands a new payment option to the popup's listener, if one is set, then closes the popup.
 */
package com.sytatra.app.views.popups

import com.sytatra.app.models.Paymentoption

class ManageCreateHandler (private val popup: PaymentoptionAlterPopup) : (Paymentoption) -> Unit {

    override fun invoke(it: Paymentoption) {
        popup.mEvent?.onCreate(it)
        popup.dismiss()
    }
}
