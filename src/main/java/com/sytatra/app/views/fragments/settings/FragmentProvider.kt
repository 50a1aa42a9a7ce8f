/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every call.
 */
package com.sytatra.app.views.fragments.settings

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
