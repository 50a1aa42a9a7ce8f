/*
 * Checks that the confirmation field holds the same text as the fragment's password field.
 */
package com.sytatra.app.views.fragments.settings.securities

import com.sytatra.app.extentions.trimOrNull
import com.google.android.material.textfield.TextInputLayout

internal class PasswordConfirmationMatch(
    private val fragment: SecuritySettingPasswordFragment,
) : Function1<TextInputLayout, Boolean> {
    override fun invoke(confirmationInput: TextInputLayout): Boolean {
        val passwordConfirmationValue = confirmationInput.editText?.text?.toString()?.trimOrNull()
        val passwordValue = fragment.mBinding.form.inputPassword.editText?.text?.toString()?.trimOrNull()

        // If either layout has no edit text, its side is null, so two missing fields count as
        // matching.
        return passwordConfirmationValue == passwordValue
    }
}
