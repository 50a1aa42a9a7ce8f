/*
 * Wraps the not-empty assertion as a reusable field action, taking its error message from the
 * owning TaxPopup.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R
import com.sytatra.app.extentions.isNotNullOrBlank

/** Not-empty rule applied while [TaxConditionPredicate] holds. */
internal class TaxConditionAction(
  private val popup: TaxPopup
) : (InputLayoutField) -> Unit {
  override fun invoke(field: InputLayoutField) {
    // getString runs when invoke does, so the popup must be attached to a context by then or it
    // throws.
    field.assert(popup.getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
  }
}
