/*
 * Module-internal predicate that gives isNotNullOrBlank for a layout's edit text content, with
 * null passed when the layout has no edit text.
 */
package com.sytatra.app.views.fragments.settings.securities

import com.sytatra.app.extentions.isNotNullOrBlank
import com.google.android.material.textfield.TextInputLayout

internal object PasswordNotEmptyRule : (TextInputLayout) -> Boolean {
    override fun invoke(inputLayout: TextInputLayout): Boolean {
        return inputLayout.editText?.text.isNotNullOrBlank()
    }
}
