package com.sytatra.app.views.popups

/** True only while the selected "on" label of the [TaxPopup] maps to 1 (on total). */
internal class TaxConditionPredicate(
  private val popup: TaxPopup
) : () -> Boolean {
  override fun invoke(): Boolean =
    popup.mOns[popup._binding?.form?.inputOn?.editText?.text?.toString()] == 1
}
