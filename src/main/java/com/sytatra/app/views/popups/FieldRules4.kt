/*
 * Sets up one input field for vvalidator: InvoiceCheck4 gates NotEmptyRule4 through conditional,
 * so blank text is rejected only for the "Invoice" model.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField

internal class FieldRules4 : Function1<InputLayoutField, Unit> {
    constructor(
        model: String, popup: LabelPopup
    ) : super() {
        this.model = model
        this.popup = popup
    }

    // Required only for invoices; always limited to 255 characters.
    override fun invoke(receiver: InputLayoutField) {
        receiver.conditional(InvoiceCheck4(this.model), NotEmptyRule4(this.popup))
        // This is not inside the gate, so a 256-character value fails for every model.
        receiver.length().atMost(255)
    }

    private val model: String

    private val popup: LabelPopup
}
