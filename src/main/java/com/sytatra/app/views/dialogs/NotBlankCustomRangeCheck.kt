/*
 * Assertion predicate for CustomRangeRequiredRule, handing the edit text's content, or null if
 * absent, to isNotNullOrBlank.
 */
package com.sytatra.app.views.dialogs

import com.sytatra.app.extentions.isNotNullOrBlank
import com.google.android.material.textfield.TextInputLayout

object NotBlankCustomRangeCheck : (TextInputLayout) -> Boolean {
    override fun invoke(p1: TextInputLayout): Boolean {
        return p1.editText?.text.isNotNullOrBlank()
    }
}
