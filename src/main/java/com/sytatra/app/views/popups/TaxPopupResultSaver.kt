package com.sytatra.app.views.popups

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.subs.Tax

/** Form submit handler: copies the form values onto [tax], passes it to
 *  the popup's [TaxPopup.EventListener.onSave] callback if one is set,
 *  and dismisses the popup.
 */
internal class TaxPopupResultSaver(
  private val popup: TaxPopup,
  private val tax: Tax
) : (FormResult) -> Unit {
  override fun invoke(result: FormResult) {
    popup.hideKeyboard()
    // With no listener, tax is left unchanged but the popup still closes.
    popup.mEvent?.let {
      // An unmapped label falls back to 1.
      tax.on = popup.mOns[result["on"]!!.value.toString()] ?: 1
      // A blank rate gives 0.0, and non-numeric text throws.
      tax.rate = result["rate"]!!.value.toString().trimOrNull()?.toDouble() ?: 0.0
      tax.inclusive = result["inclusive"]!!.value.toString().trimOrNull()?.toBoolean() ?: false
      it.onSave(tax)
    }
    popup.dismiss()
  }
}
