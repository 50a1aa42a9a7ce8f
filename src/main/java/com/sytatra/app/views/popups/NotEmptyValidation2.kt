/*
 * Adds a rule that fails an input field with the popup's not-empty message when NotBlankCheck2
 * returns false, and caps length at 255.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

internal class NotEmptyValidation2(private val popup: LabelPopup) : ((InputLayoutField) -> Unit) {
    override fun invoke(it: InputLayoutField) {
        it.assert(popup.getString(R.string.iem_is_not_empty), NotBlankCheck2)
        it.length().atMost(255)
    }
}
