/*
 * Produces creation extras for a view model: the given extras producer wins when present and
 * non-null, otherwise the owner's default extras, else empty extras.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            extrasProducer()?.let { return it }
        }
        // The lazy owner is resolved only when the given producer is absent or yields null.
        val owner = ownerDelegate.value
        val hasDefaultProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultProviderFactory?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
