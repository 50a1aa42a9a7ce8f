package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField

/*
 * Rules:
 *  - the field must not be blank when model is "Invoice".
 *  - the field is at most 255 characters long.
 */
internal class ModelRule26(
    private val model: String,
    private val popup: LabelPopup
) : (InputLayoutField) -> Unit {
    override fun invoke(field: InputLayoutField) {
        field.conditional(IsInvoice26(model), NotEmptyConditional26(popup))
        // Outside the conditional, so the length limit holds for every model, Invoice or not.
        field.length().atMost(255)
    }
}
