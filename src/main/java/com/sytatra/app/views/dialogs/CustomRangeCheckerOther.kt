/*
 * Compares the trimmed date-range text with the first key whose value is "CUS", reading both at
 * call time.
 */
package com.sytatra.app.views.dialogs

import com.sytatra.app.extentions.trimOrNull

class CustomRangeCheckerOther(private val dialog: InvoicefilterDialog) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // The input side is null when the edit text or its text is missing.
        return (dialog.mBinding.inputDateRange.editText?.text?.toString()
            ?.trimOrNull()) == dialog.mDateRanges.filterValues { it == "CUS" }.keys.firstOrNull()
    }
}
