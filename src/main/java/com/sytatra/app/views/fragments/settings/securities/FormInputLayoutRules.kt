/*
 * Attaches the validation rules for the email input layout field: it must not be empty, must be an
 * email and has a length limit.
 */
package com.sytatra.app.views.fragments.settings.securities

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

class FormInputLayoutRules(
    private val fragment: SecuritySettingProfileFragment,
) : (InputLayoutField) -> Unit {

    override operator fun invoke(inputLayout: InputLayoutField) {
        val emptyMessage = fragment.getString(R.string.iem_is_not_empty)
        inputLayout.assert(emptyMessage, FormInputNotEmptyCheck)
        inputLayout.isEmail()
            .description(R.string.iem_is_email)
        // lessThan(256) rejects 256 characters or more, so 255 is the longest accepted.
        inputLayout.length().lessThan(256)
    }
}
