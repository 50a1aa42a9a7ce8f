/*
 * Sets the range-start field's validation: the not-empty rule applies only while
 * CustomRangeChecker returns true.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField

class FromDateRangeRules(private val dialog: InvoicefilterDialog) :
    Function1<InputLayoutField, Unit> {
    override fun invoke(from: InputLayoutField) {
        from.conditional(
            CustomRangeChecker(
                dialog
            ), FromConditionalRules(dialog)
        )
        // lessThan(256) allows at most 255 characters.
        from.length().lessThan(256)
    }
}
