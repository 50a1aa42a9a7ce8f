/*
 * Asserts the range-end field with NotBlankToConditionInput, reporting the dialog's not-empty
 * message on failure.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

class ToConditionalRules(private val dialog: InvoicefilterDialog) : Function1<InputLayoutField, Unit> {
    override fun invoke(to: InputLayoutField) {
        to.assert(dialog.getString(R.string.iem_is_not_empty), NotBlankToConditionInput)
    }
}
