/*
 * Returns the same fragment, fixed at construction, on every call.
 */
package com.sytatra.app.views.fragments.items

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
