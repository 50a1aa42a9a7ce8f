/*
 * Hands back the same fragment it was built with.
 */
package com.sytatra.app.views.dialogs

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
