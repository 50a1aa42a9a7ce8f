/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.sytatra.app.views.popups

import androidx.fragment.app.Fragment

  private class FragmentOwnerProvider constructor(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
      return fragment
    }
  }
