/*
 * Picks the view-model factory: the owner's default factory when it offers one, otherwise the
 * fragment's own default factory.
 */
package com.sytatra.app.views.fragments.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(private val fragment: Fragment,private val ownerLazy: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here resolves the owner on the first call, not when this producer
        // is built.
        val owner = ownerLazy.value
        return owner.takeIf {
            it is HasDefaultViewModelProviderFactory
        }?.let {
            (it as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
