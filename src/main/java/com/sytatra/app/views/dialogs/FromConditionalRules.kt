/*
 * Adds the dialog's not-empty message as an assertion on the range-start field.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

class FromConditionalRules(private val dialog: InvoicefilterDialog) :
    Function1<InputLayoutField, Unit> {
    override fun invoke(from: InputLayoutField) {
        // NotBlankFromConditionInput decides the check, so this applies only where the caller
        // enables it.
        from.assert(dialog.getString(R.string.iem_is_not_empty), NotBlankFromConditionInput)
    }
}
