/*
 * Adds to an input field a conditional rule built from the model value and the popup, then caps
 * its length at 255 characters.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField

internal class ModelValidation(private val model: String?, private val popup: LabelPopup) : ((InputLayoutField) -> Unit) {
    override fun invoke(it: InputLayoutField) {
        it.conditional(ModelConditionCheck(model), ModelConditionAction(popup))
        it.length().atMost(255)
    }
}
