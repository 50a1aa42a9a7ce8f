/*
 * Attaches the password rules to a vvalidator input field: a non-empty check, the
 * PasswordConfirmationMatch check, and a length from 8 to 32 characters inclusive.
 */
package com.sytatra.app.views.fragments.settings.securities

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

internal class PasswordFieldRules(
    private val fragment: SecuritySettingPasswordFragment,
) : Function1<InputLayoutField, Unit> {
    override fun invoke(inputLayout: InputLayoutField) {
        inputLayout.assert(fragment.getString(R.string.iem_is_not_empty), PasswordNotEmptyRule)
        inputLayout.assert(fragment.getString(R.string.iem_is_confirmed), PasswordConfirmationMatch(fragment))
        inputLayout.length().atLeast(8)
        inputLayout.length().atMost(32)
    }
}
