/*
 * Producer that always returns the fragment it was built with.
 */
package com.sytatra.app.views.dialogs

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke() = fragment
}
