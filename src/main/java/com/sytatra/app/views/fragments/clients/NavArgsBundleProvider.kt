/*
 * Hands back the fragment's arguments bundle, read fresh on each call.
 */
package com.sytatra.app.views.fragments.clients

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(val fragment: Fragment) :
        Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) return arguments
        // No bundle means an IllegalStateException naming the fragment.
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
