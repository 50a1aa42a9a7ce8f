/*
 * Validation rules for one input layout field: its text must not be blank, and it may hold at most
 * 255 characters.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

class InputLayoutRules(private val dialog: SettingDialog) : (InputLayoutField) -> Unit {
    override fun invoke(inputLayout: InputLayoutField) {
        val message = dialog.getString(R.string.iem_is_not_empty)
        // A blank field shows the not-empty message from the dialog's string resources.
        inputLayout.assert(message, IsEditTextNotBlank)
        inputLayout.length()
            .atMost(255)
    }
}
