package com.sytatra.app.views.popups

import com.sytatra.app.extentions.isNotNullOrBlank
import com.google.android.material.textfield.TextInputLayout

internal object NotBlankCheck3 : ((TextInputLayout) -> Boolean) {
    override fun invoke(it: TextInputLayout): Boolean {
        // A layout without an EditText hands null to isNotNullOrBlank.
        return it.editText?.text.isNotNullOrBlank()
    }
}
