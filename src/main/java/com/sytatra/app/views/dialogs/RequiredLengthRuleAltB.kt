/*
 * Makes the field required through NotBlankLengthCheckB with the not-empty message; text may be
 * 255 characters at most.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

class RequiredLengthRuleAltB(private val dialog: EstimatefilterDialog) :
  (InputLayoutField) -> Unit {
  override fun invoke(p1: InputLayoutField) {
    p1.assert(dialog.getString(R.string.iem_is_not_empty), NotBlankLengthCheckB)
    p1.length().lessThan(256)
  }
}
