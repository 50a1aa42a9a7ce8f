/*
 * Function object that always returns the one Fragment it was built with.
 */
package com.sytatra.app.views.popups

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
