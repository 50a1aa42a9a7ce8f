/*
 * Predicate for the range-start assertion, returning isNotNullOrBlank on the layout's text, null
 * if no edit text exists.
 */
package com.sytatra.app.views.dialogs

import com.sytatra.app.extentions.isNotNullOrBlank
import com.google.android.material.textfield.TextInputLayout

object NotBlankFromConditionInput : Function1<TextInputLayout, Boolean> {
    override fun invoke(input: TextInputLayout): Boolean {
        return input.editText?.text.isNotNullOrBlank()
    }
}
