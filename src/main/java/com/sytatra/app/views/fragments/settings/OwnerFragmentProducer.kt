/*
 * Supplies the fragment it was built with, unchanged, on each call.
 */
package com.sytatra.app.views.fragments.settings

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment): () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
