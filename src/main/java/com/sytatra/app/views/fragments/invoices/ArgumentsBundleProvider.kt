/*
 * Wraps a fragment so callers can fetch its arguments bundle lazily through a plain function call.
 */
package com.sytatra.app.views.fragments.invoices

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(
    private val fragment: Fragment,
) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")

}
