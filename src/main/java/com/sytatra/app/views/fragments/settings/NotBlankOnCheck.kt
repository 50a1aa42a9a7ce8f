/*
 * Validation check that passes the layout's edit-text content to isNotNullOrBlank; a missing
 * EditText sends null into it.
 */
package com.sytatra.app.views.fragments.settings

import com.sytatra.app.extentions.isNotNullOrBlank
import com.google.android.material.textfield.TextInputLayout

internal object NotBlankOnCheck : (TextInputLayout) -> Boolean {
    override fun invoke(it: TextInputLayout): Boolean {
        return it.editText?.text.isNotNullOrBlank()
    }
}
