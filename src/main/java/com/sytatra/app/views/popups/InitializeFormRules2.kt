/*
 * Attaches the same pair of rules to an input field: non-blank text and a length of at most 255
 * characters.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R
import com.sytatra.app.extentions.isNotNullOrBlank

class InitializeFormRules2 (private val popup: PaymentoptionAlterPopup) :
    (InputLayoutField) -> Unit {

    override fun invoke(field: InputLayoutField) {
        field.assert(popup.getString(R.string.iem_is_not_empty)) {
            it.editText?.text.isNotNullOrBlank()
        }
        // A text of 256 characters fails this limit even though it passes the blank check.
        field.length().atMost(255)
    }
}
