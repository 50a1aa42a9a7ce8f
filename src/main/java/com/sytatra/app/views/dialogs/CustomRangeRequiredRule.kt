/*
 * Requires the field to pass NotBlankCustomRangeCheck, reporting the dialog's not-empty string
 * when that check returns false.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

class CustomRangeRequiredRule(private val dialog: EstimatefilterDialog) : (InputLayoutField) -> Unit {
  override fun invoke(p1: InputLayoutField) {
    p1.assert(dialog.getString(R.string.iem_is_not_empty), NotBlankCustomRangeCheck)
  }
}
