/*
 * Sets up one vvalidator input field: NotEmptyRule31's blank check applies only while
 * ModelCondition31, built from the model string, returns true, and the text length is capped at
 * 255 characters in every case.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField

internal class FieldRules31 : Function1<InputLayoutField, Unit> {
    constructor(
        model: String, popup: LabelPopup
    ) : super() {
        this.model = model
        this.popup = popup
    }

    override fun invoke(receiver: InputLayoutField) {
        receiver.conditional(ModelCondition31(this.model), NotEmptyRule31(this.popup))
        receiver.length().atMost(255)
    }

    private val model: String

    private val popup: LabelPopup
}
