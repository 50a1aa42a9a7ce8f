/*
 * Validation rule for an input layout field that rejects text longer than 1200 characters.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField

internal object InformationPopupMaxLength1200 : Function1<InputLayoutField, Unit> {

    override fun invoke(inputLayoutField: InputLayoutField) {
        inputLayoutField.length().atMost(1200)
    }
}
