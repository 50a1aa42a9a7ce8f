/*
 * Sets up one input field for vvalidator, pairing EstimateCheck32 with NotEmptyRule32 through
 * conditional so the blank check is skipped for any other model.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField

internal class FieldRules32 : Function1<InputLayoutField, Unit> {
    constructor(
        model: String, popup: LabelPopup
    ) : super() {
        this.model = model
        this.popup = popup
    }

    // Required only for estimates; always limited to 255 characters.
    override fun invoke(receiver: InputLayoutField) {
        receiver.conditional(EstimateCheck32(this.model), NotEmptyRule32(this.popup))
        // This sits outside the conditional block, so a 256-character value fails even when the
        // model is "Invoice".
        receiver.length().atMost(255)
    }

    private val model: String

    private val popup: LabelPopup
}
