/*
 * Requires text only while the custom date range is selected, and always keeps length at most 255
 * characters.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField

class CustomRangeRule(private val dialog: EstimatefilterDialog) : (InputLayoutField) -> Unit {
  override fun invoke(p1: InputLayoutField) {
    p1.conditional(
      CustomRangeSelectedCheck(dialog), CustomRangeRequiredRule(dialog)
    )
    p1.length().lessThan(256)
  }
}
