/*
 * Input-field rules applied unconditionally: text must be non-blank per NotBlankCheck25, failing
 * with the popup's not-empty string, and at most 255 characters long.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

internal class NotEmptyRule25(private val popup: LabelPopup) : (InputLayoutField) -> Unit {
    override fun invoke(field: InputLayoutField) {
        val errorMessage = popup.getString(R.string.iem_is_not_empty)
        field.assert(errorMessage, NotBlankCheck25)
        field.length().atMost(255)
    }
}
