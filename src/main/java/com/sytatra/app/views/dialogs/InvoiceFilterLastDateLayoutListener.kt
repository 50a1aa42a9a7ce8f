/*
 * Fills a date field once with the last of the given yyyy-MM-dd dates, formatted in the dialog's
 * local style.
 */
package com.sytatra.app.views.dialogs

import android.view.View
import android.widget.AutoCompleteTextView
import com.sytatra.app.utils.Carbon

class InvoiceFilterLastDateLayoutListener(private val dates: List<String>, private val dialog: InvoicefilterDialog): View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Detaching before setText makes this run only on the first layout.
        view.removeOnLayoutChangeListener(this)
        (view as AutoCompleteTextView).setText(Carbon.parse(dates.last(), "yyyy-MM-dd").formatLocal(dialog.requireContext()), false)
    }

}
