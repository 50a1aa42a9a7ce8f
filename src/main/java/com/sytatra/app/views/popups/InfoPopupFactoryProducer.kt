/*
 * Picks a ViewModelProvider.Factory: the lazily resolved owner's default factory when it has one,
 * otherwise the fragment's default factory.
 */
package com.sytatra.app.views.popups

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class InfoPopupFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val provider: ViewModelProvider.Factory? =
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory

        // The fallback covers owners that don't implement HasDefaultViewModelProviderFactory.
        return provider
            ?: fragment.defaultViewModelProviderFactory
    }
}
