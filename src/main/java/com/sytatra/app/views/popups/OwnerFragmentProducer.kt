/*
 * Hands back the fragment given at construction on every call.
 */
package com.sytatra.app.views.popups

import androidx.fragment.app.Fragment

public class OwnerFragmentProducer(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
