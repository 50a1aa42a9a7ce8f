/*
 * Stateless check passing the layout's edit text content, or null when there is no edit text, to
 * isNotNullOrBlank.
 */
package com.sytatra.app.views.popups

import com.sytatra.app.extentions.isNotNullOrBlank
import com.google.android.material.textfield.TextInputLayout

internal object NotBlankInput4 : Function1<TextInputLayout, Boolean> {
    override fun invoke(receiver: TextInputLayout): Boolean {
        return receiver.editText?.text.isNotNullOrBlank()
    }
}
