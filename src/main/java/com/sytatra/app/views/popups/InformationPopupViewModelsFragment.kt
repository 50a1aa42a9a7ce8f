package com.sytatra.app.views.popups

import androidx.fragment.app.Fragment

/**
 * Producer that always returns the fragment it was built with, unchanged.
 */
class InformationPopupViewModelsFragment(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
