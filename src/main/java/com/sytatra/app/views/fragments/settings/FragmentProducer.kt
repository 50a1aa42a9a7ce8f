/*
 * Wraps an existing fragment as a no-argument function that returns that same instance on every
 * call.
 */
package com.sytatra.app.views.fragments.settings

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
