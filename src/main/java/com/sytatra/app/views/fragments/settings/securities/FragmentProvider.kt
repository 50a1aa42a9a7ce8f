/*
 * Returns the stored fragment unchanged on every call, as a zero-argument function.
 */
package com.sytatra.app.views.fragments.settings.securities

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
