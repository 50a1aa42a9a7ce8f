/*
 * Returns isNotNullOrBlank of the layout's edit-text content, which is null when the layout has no
 * edit text.
 */
package com.sytatra.app.views.dialogs

import com.sytatra.app.extentions.isNotNullOrBlank
import com.google.android.material.textfield.TextInputLayout

object NotBlankTextCheck : (TextInputLayout) -> Boolean {
    override fun invoke(p1: TextInputLayout): Boolean {
        return p1.editText?.text.isNotNullOrBlank()
    }
}
