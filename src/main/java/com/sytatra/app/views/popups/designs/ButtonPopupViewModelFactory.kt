/*
 * Picks the ViewModelProvider.Factory for the popup's ViewModel: the lazily resolved owner's
 * default factory if the owner supplies one, else the fragment's own default.
 */
package com.sytatra.app.views.popups.designs

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ButtonPopupViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved here, on first request, not when this object is built.
        val owner = ownerDelegate.value
        // Prefer the owner's default factory, falling back to the fragment's own.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
