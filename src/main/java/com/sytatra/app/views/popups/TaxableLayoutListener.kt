/*
 * Ticks or clears a CheckBox from a line item's taxable flag on the view's next layout change,
 * once.
 */
package com.sytatra.app.views.popups

import android.view.View
import android.widget.CheckBox
import com.sytatra.app.models.subs.Lineitem

class TaxableLayoutListener(private val lineitem: Lineitem) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detaching first stops later layouts from undoing the user's toggle.
        v.removeOnLayoutChangeListener(this)
        (v as CheckBox).isChecked = lineitem.taxable
    }
}
