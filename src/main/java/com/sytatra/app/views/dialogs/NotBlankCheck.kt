/*
 * Assertion predicate for RequiredLengthRule: passes the layout's text, or null without an edit
 * text, to isNotNullOrBlank.
 */
package com.sytatra.app.views.dialogs

import com.sytatra.app.extentions.isNotNullOrBlank
import com.google.android.material.textfield.TextInputLayout

object NotBlankCheck : (TextInputLayout) -> Boolean {
    override fun invoke(p1: TextInputLayout): Boolean {
        return p1.editText?.text.isNotNullOrBlank()
    }
}
