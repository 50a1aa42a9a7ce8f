/*
 * Copies a line item's discount amount as text into an EditText on the view's next layout change,
 * once.
 */
package com.sytatra.app.views.popups

import android.view.View
import android.widget.EditText
import com.sytatra.app.models.subs.Lineitem

class DiscountAmountLayoutListener(private val lineitem: Lineitem) : View.OnLayoutChangeListener {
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
        // Detaching first keeps later layouts from resetting typed text.
        v.removeOnLayoutChangeListener(this)
        (v as EditText).setText(lineitem.discount_amount.toString())
    }
}
