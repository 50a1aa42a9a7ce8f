/*
 * Makes the field required through NotBlankCheck with the not-empty message, and limits length to
 * 255 characters.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

class RequiredLengthRule(private val dialog: EstimatefilterDialog) : (InputLayoutField) -> Unit {
    override fun invoke(p1: InputLayoutField) {
        p1.assert(dialog.getString(R.string.iem_is_not_empty), NotBlankCheck)
        p1.length().lessThan(256)
    }
}
