/*
 * Returns the same fragment it was built with on every call.
 */
package com.sytatra.app.views.popups

import androidx.fragment.app.Fragment

class ClientPopupFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
