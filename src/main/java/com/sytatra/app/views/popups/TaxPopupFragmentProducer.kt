package com.sytatra.app.views.popups

import androidx.fragment.app.Fragment

/** Returns the captured [Fragment]; used as the view model owner producer. */
internal class TaxPopupFragmentProducer(
  private val fragment: Fragment
) : () -> Fragment {
  /**
   * Always returns the same fragment captured at construction.
   */
  override fun invoke(): Fragment = fragment
}
