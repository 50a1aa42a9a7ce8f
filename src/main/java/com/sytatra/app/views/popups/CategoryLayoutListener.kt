/*
 * Sets an AutoCompleteTextView's text to a line item's category on the view's next layout change,
 * once.
 */
package com.sytatra.app.views.popups

import android.view.View
import android.widget.AutoCompleteTextView
import com.sytatra.app.models.subs.Lineitem

class CategoryLayoutListener(private val lineitem: Lineitem) : View.OnLayoutChangeListener {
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
        // Unregistering first makes this run once; a null category becomes empty text, and false
        // skips dropdown filtering.
        v.removeOnLayoutChangeListener(this)
        (v as AutoCompleteTextView).setText(lineitem.category?.toString() ?: "", false)
    }
}
