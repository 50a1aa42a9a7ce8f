/*
 * Makes a field fail with the dialog's not-empty message when NotBlankFieldInput returns false.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

class RequiredFieldRules(private val dialog: InvoicefilterDialog) :
    Function1<InputLayoutField, Unit> {
    override fun invoke(input: InputLayoutField) {
        input.assert(dialog.getString(R.string.iem_is_not_empty), NotBlankFieldInput)
        // Also caps it at 255 characters, as lessThan(256) excludes 256.
        input.length().lessThan(256)
    }
}
