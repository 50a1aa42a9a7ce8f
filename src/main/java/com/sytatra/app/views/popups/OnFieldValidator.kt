/*
 * Builds validation rules for the "on" input: it must be non-blank while its own selected label
 * maps to 1 in mOns, and its length is capped at 255 characters.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R
import com.sytatra.app.extentions.isNotNullOrBlank

  internal class OnFieldValidator constructor(private val popup: DiscountPopup) :
    Function1<InputLayoutField, Unit> {
    override fun invoke(inputLayout: InputLayoutField) {
      inputLayout.conditional({ popup.mOns[popup._binding?.form?.inputOn?.editText?.text?.toString()] == 1 },
        { conditional -> conditional.assert(popup.getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() } })
      inputLayout.length().atMost(255)
    }
  }
