/*
 * Applies the Alt required-text rule only when the custom range is selected; length is always held
 * under 256.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField

class CustomRangeRuleAlt(private val dialog: EstimatefilterDialog) : (InputLayoutField) -> Unit {
  override fun invoke(p1: InputLayoutField) {
    p1.conditional(
      CustomRangeSelectedCheckAlt(dialog), CustomRangeRequiredRuleAlt(dialog)
    )
    p1.length().lessThan(256)
  }
}
