/*
 * Returns the fragment's arguments on each call, or throws IllegalStateException when they are
 * null.
 */
package com.sytatra.app.views.fragments.items

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override operator fun invoke(): Bundle {
        val args = fragment.arguments
        return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
