package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField

/*
 * Rules:
 *  - the field must not be blank when ModelCondition24 holds for model.
 *  - the field is at most 255 characters long.
 */
internal class ModelRule24(
    private val model: String,
    private val popup: LabelPopup
) : (InputLayoutField) -> Unit {
    override fun invoke(field: InputLayoutField) {
        field.conditional(ModelCondition24(model), NotEmptyConditional24(popup))
        // Outside the conditional, so the 255 limit applies whatever ModelCondition24 returns for
        // model.
        field.length().atMost(255)
    }
}
