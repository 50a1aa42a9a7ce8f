/*
 * Once the client dropdown is first laid out, shows the label whose mapped value equals the
 * filter's client, or empty text if none matches.
 */
package com.sytatra.app.views.dialogs

import android.view.View
import android.widget.AutoCompleteTextView
import com.sytatra.app.models.filters.EstimateFilter

class ClientDropdownLayoutListener(
  private val dialog: EstimatefilterDialog,
  private val filter: EstimateFilter
) : View.OnLayoutChangeListener {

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
    // Detaching first makes this run only once, so later layout passes keep the user's choice.
    v.removeOnLayoutChangeListener(this)
    // Shows the label of the client whose value matches the filter
    (v as AutoCompleteTextView)
      .setText(
        dialog.mClients.filter { it.value == filter.client }.keys.firstOrNull(),
        false
      )
  }

}
