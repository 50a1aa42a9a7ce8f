/*
 * Requires the field to pass NotBlankCustomRangeCheckAlt, showing the dialog's not-empty string
 * whenever that check returns false.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

class CustomRangeRequiredRuleAlt(private val dialog: EstimatefilterDialog) : (InputLayoutField) -> Unit {
  override fun invoke(p1: InputLayoutField) {
    p1.assert(dialog.getString(R.string.iem_is_not_empty), NotBlankCustomRangeCheckAlt)
  }
}
