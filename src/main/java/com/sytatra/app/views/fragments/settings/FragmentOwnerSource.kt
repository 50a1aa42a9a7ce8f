/*
 * Returns the same wrapped fragment on every call, as an owner producer.
 */
package com.sytatra.app.views.fragments.settings

import androidx.fragment.app.Fragment

class FragmentOwnerSource(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
