/*
 * Validates an input field as non-blank text of at most 255 characters, then adds an email or URL
 * check. The popup's type table maps the text of its type field to a number, and that number picks
 * the check.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R
import com.sytatra.app.extentions.isNotNullOrBlank

class InitializeFormRules3 (private val popup: PaymentoptionAlterPopup) :
    (InputLayoutField) -> Unit {

    override fun invoke(field: InputLayoutField) {
        field.assert(popup.getString(R.string.iem_is_not_empty)) {
            it.editText?.text.isNotNullOrBlank()
        }
        field.length().atMost(255)
        // Selected type 101 must hold an email address
        field.conditional({
            (popup.mTypes[popup.mBinding.form.inputType.editText?.text.toString()] ?: -1) == 101
        }) {
            // A type name missing from the table maps to -1, so both this email rule and the URL
            // rule below are skipped.
            it.isEmail().description(R.string.iem_is_email)
        }
        // Selected type 201 must hold a URL
        field.conditional({
            (popup.mTypes[popup.mBinding.form.inputType.editText?.text.toString()] ?: -1) == 201
        }) {
            it.isUrl()
        }
    }
}
