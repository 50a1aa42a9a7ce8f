/*
 * ModelRule30 runs this block under IsInvoice30, so blank text fails only for "Invoice"; it
 * asserts NotBlankCheck30 with the popup's not-empty string.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

internal class NotEmptyConditional30(private val popup: LabelPopup) : (InputLayoutField) -> Unit {
    override fun invoke(field: InputLayoutField) {
        val errorMessage = popup.getString(R.string.iem_is_not_empty)
        field.assert(errorMessage, NotBlankCheck30)
    }
}
