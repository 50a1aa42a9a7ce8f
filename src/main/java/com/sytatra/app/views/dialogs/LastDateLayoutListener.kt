/*
 * Fills an AutoCompleteTextView once, after its next layout pass, with the last date of the list,
 * parsed as yyyy-MM-dd and reformatted for the dialog's context.
 */
package com.sytatra.app.views.dialogs

import android.view.View
import android.widget.AutoCompleteTextView
import com.sytatra.app.utils.Carbon

class LastDateLayoutListener(private val dates: List<Any>, private val dialog: EstimatefilterDialog) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first keeps this a one-shot, and an empty list makes last() throw.
        v.removeOnLayoutChangeListener(this)
        (v as AutoCompleteTextView).setText(Carbon.parse(dates.last() as String, "yyyy-MM-dd").formatLocal(dialog.requireContext()),false)
    }
}
