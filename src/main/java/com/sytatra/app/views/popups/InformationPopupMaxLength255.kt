/*
 * Validation rule capping an input layout field's text length at 255 characters, so longer input
 * fails.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField

internal object InformationPopupMaxLength255 : Function1<InputLayoutField, Unit> {
    override fun invoke(inputLayoutField: InputLayoutField): Unit {
        inputLayoutField.length().atMost(255)
    }
}
