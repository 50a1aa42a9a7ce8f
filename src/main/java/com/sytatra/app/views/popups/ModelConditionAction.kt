package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R
import com.sytatra.app.extentions.isNotNullOrBlank

/**
 * Not-empty check applied while ModelConditionCheck holds; ModelValidation adds the length cap.
 */
internal class ModelConditionAction(private val popup: LabelPopup) : (InputLayoutField) -> Unit {
    override fun invoke(field: InputLayoutField) {
        field.assert(popup.getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
    }
}
