/*
 * Returns the same fragment it was built with.
 */
package com.sytatra.app.views.dialogs

import androidx.fragment.app.Fragment

class InvoiceFilterSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
