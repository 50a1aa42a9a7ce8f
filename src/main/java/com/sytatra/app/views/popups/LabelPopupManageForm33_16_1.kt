package com.sytatra.app.views.popups

import com.sytatra.app.extentions.isNotNullOrBlank
import com.google.android.material.textfield.TextInputLayout

internal object LabelPopupManageForm33_16_1 : (TextInputLayout)->Boolean {
    /**
     * A layout with no EditText passes null text to isNotNullOrBlank.
     */
    override operator fun invoke(it: TextInputLayout) = it.editText?.text.isNotNullOrBlank()
}
