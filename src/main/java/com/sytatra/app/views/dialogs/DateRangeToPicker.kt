/*
 * Takes the picker's millisecond selection and shows it, formatted with the dialog's context, in
 * the range-end field.
 */
package com.sytatra.app.views.dialogs

import android.widget.AutoCompleteTextView
import com.sytatra.app.utils.Carbon
import java.util.Date

class DateRangeToPicker(private val dialog: InvoicefilterDialog) : Function1<Long, Unit> {

    override fun invoke(selection: Long) {
        (dialog.mBinding.inputDateRangeTo.editText as AutoCompleteTextView).setText(
            Carbon.now().setDate(Date(selection)).formatLocal(
                dialog.requireContext()
            ), false
        )
    }
}
