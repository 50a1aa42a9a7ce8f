/*
 * Builds the validation rules for a discount popup's amount input: it must be a non-blank decimal
 * of at least 0.0 only while the selected "on" label maps to 1 in mOns.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R
import com.sytatra.app.extentions.isNotNullOrBlank

  internal class AmountFieldValidator constructor(private val popup: DiscountPopup) :
    Function1<InputLayoutField, Unit> {
    override fun invoke(inputLayout: InputLayoutField) {
      // The condition reads the "on" field's text rather than this field, so a missing or unknown
      // label gives null and skips both checks, while the 11-character cap always applies.
      inputLayout.conditional({ popup.mOns[popup._binding?.form?.inputOn?.editText?.text?.toString()] == 1 },
        { conditional ->
          conditional.assert(popup.getString(R.string.iem_is_not_empty)) {
            it.editText?.text.isNotNullOrBlank()
          }
          conditional.isDecimal().atLeast(0.0)
        })
      inputLayout.length().atMost(11)
    }
  }
