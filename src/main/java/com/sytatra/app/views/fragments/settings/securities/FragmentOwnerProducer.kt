/*
 * Returns the fragment it was given and can serve as an owner supplier.
 */
package com.sytatra.app.views.fragments.settings.securities

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke() = fragment
}
