/*
 * Producer that returns the same fragment instance on every call.
 */
package com.sytatra.app.views.popups

import androidx.fragment.app.Fragment

class InfoPopupFragmentProducer(
    private val fragment: Fragment
): Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
