package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField

/**
 * Applies the not-empty rule to the range-end field only when CustomRangeCheckerOther returns
 * true.
 */
class ToDateRangeRules(private val dialog: InvoicefilterDialog) : Function1<InputLayoutField, Unit> {
    override fun invoke(to: InputLayoutField) {
        to.conditional(CustomRangeCheckerOther(dialog), ToConditionalRules(dialog))
        // This length cap is outside the condition, so it always applies.
        to.length().lessThan(256)
    }
}
