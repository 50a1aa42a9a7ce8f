/*
 * Resolves the CreationExtras for a view model only when invoked, and reads the owner only if
 * there is no producer or it returns null.
 */
package com.sytatra.app.views.fragments.clients

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    // Producer extras first, then the owner's defaults, then empty extras
    override fun invoke(): CreationExtras {
        // An owner without a default factory falls through to CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
