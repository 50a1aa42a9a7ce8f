/*
 * Shows a date picked in the range-start picker as formatted text in the start field.
 */
package com.sytatra.app.views.dialogs

import android.widget.AutoCompleteTextView
import com.sytatra.app.utils.Carbon
import java.util.Date

class DateRangeFromSelected(private val dialog: EstimatefilterDialog) : (Long?) -> Unit {
    override  fun invoke(p1: Long?) {
        val view = dialog.mBinding.inputDateRangeFrom.editText as AutoCompleteTextView
        // The selection is read as epoch milliseconds and must be non-null, or !! throws.
        val date = Carbon.now().setDate(Date(p1!!)).formatLocal(dialog.requireContext())
        view.setText(
            date,
            false
        )
    }
}
