package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField

/** Input layout rules: a condition tied to the [TaxPopup] plus a
 *  maximum length of 255 characters.
 */
internal class TaxPopupInputRules(
  private val popup: TaxPopup
) : (InputLayoutField) -> Unit {
  override fun invoke(field: InputLayoutField) {
    // The popup condition decides when the rules in TaxConditionAction run.
    field.conditional(
        TaxConditionPredicate(popup),
        TaxConditionAction(popup)
    )
    // Set outside the conditional, so the 255-character cap always applies.
    field.length().atMost(255)
  }
}
