/*
 * Reports whether the date-range input shows the key that the dialog's range map pairs with "CUS".
 */
package com.sytatra.app.views.dialogs

import com.sytatra.app.extentions.trimOrNull

class CustomRangeChecker(private val dialog: InvoicefilterDialog) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // If no key maps to "CUS", the right side is null and a null input text matches.
        return (dialog.mBinding.inputDateRange.editText?.text?.toString()
            ?.trimOrNull()) == dialog.mDateRanges.filterValues { it == "CUS" }.keys.firstOrNull()
    }
}
