/*
 * Adds one assertion to a vvalidator field, which reports the popup's iem_is_not_empty string
 * whenever NotBlankInput32 returns false for the field's layout.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

internal class NotEmptyRule32 : Function1<InputLayoutField, Unit> {
    constructor(
        popup: LabelPopup
    ) : super() {
        this.popup = popup
    }

    override fun invoke(receiver: InputLayoutField) {
        val errorMsg = this.popup.getString(R.string.iem_is_not_empty)
        receiver.assert(errorMsg, NotBlankInput32)
    }

    private val popup: LabelPopup
}
