/*
 * Validation rule capping an input layout field's text at 1200 characters, the same check as
 * InformationPopupMaxLength1200.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField

internal object InformationPopupMaxLength1200Second : Function1<InputLayoutField, Unit> {

    override fun invoke(inputLayoutField: InputLayoutField) {
        inputLayoutField.length().atMost(1200)
    }
}
