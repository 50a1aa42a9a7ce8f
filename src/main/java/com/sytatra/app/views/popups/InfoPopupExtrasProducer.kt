/*
 * Supplies CreationExtras for creating a view model: the given producer's result first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class InfoPopupExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()

        // The lazy owner is resolved here only when the producer is absent or returns null.
        return extras ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
