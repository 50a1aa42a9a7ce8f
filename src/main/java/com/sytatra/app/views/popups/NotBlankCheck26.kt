/*
 * Predicate for NotEmptyConditional26 that passes the layout's edit text, or null when it has
 * none, to isNotNullOrBlank.
 */
package com.sytatra.app.views.popups

import com.sytatra.app.extentions.isNotNullOrBlank
import com.google.android.material.textfield.TextInputLayout

internal object NotBlankCheck26 : (TextInputLayout) -> Boolean {
    override fun invoke(it: TextInputLayout) = it.editText?.text.isNotNullOrBlank()
}
