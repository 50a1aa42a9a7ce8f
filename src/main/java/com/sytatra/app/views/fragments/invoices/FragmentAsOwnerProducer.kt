/*
 * Each invocation returns the one fragment passed to the constructor.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.fragment.app.Fragment

internal class FragmentAsOwnerProducer(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
