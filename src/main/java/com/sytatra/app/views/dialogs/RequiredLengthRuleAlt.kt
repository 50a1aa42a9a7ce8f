/*
 * Makes the field required through NotBlankLengthCheck with the not-empty message; length must
 * stay below 256.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

class RequiredLengthRuleAlt(private val dialog: EstimatefilterDialog) : (InputLayoutField) -> Unit {
  override fun invoke(p1: InputLayoutField) {
    p1.assert(dialog.getString(R.string.iem_is_not_empty), NotBlankLengthCheck)
    p1.length().lessThan(256)
  }
}
