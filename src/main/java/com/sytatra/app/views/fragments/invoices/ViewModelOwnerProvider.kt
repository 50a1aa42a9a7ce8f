/*
 * Returns the wrapped fragment each time it is invoked as a function.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke() = fragment

}
