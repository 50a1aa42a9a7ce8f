/*
 * Handles a submitted discount form by copying its on, type and amount values into the given
 * discount, passing it to the popup's listener, and then closing the popup.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.subs.Discount

  internal class DiscountSaveHandler constructor(
    private val popup: DiscountPopup,
    private val discount: Discount
  ) : Function1<FormResult, Unit> {
    override fun invoke(result: FormResult) {
      popup.hideKeyboard()
      val listener = popup.mEvent
      if (listener != null) {
        // Labels missing from mOns or mTypes default to 1, and an amount that trimOrNull turns
        // into null becomes 0.0.
        discount.on = popup.mOns[result["on"]!!.value.toString()] ?: 1
        discount.type = popup.mTypes[result["type"]!!.value.toString()] ?: 1
        discount.amount = result["amount"]!!.value.toString().trimOrNull()?.toDouble() ?: 0.0
        listener.onSave(discount)
      }
      // The popup closes even without a listener, and nothing is saved in that case.
      popup.dismiss()
    }
  }
