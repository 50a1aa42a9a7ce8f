package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.checkable.CheckableField

/** Checkable field rules; no extra validation is applied. */
internal object TaxCheckableRules : (CheckableField) -> Unit {
  /**
   * The field is registered but gets no rule.
   */
  override fun invoke(checkable: CheckableField) { /* no-op */ }
}
