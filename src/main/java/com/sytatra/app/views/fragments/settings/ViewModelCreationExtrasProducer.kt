/*
 * Produces view-model creation extras, preferring the explicit producer.
 */
package com.sytatra.app.views.fragments.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when there is no producer or it returns null; an owner
        // lacking default factory support yields CreationExtras.Empty.
        return extrasProducer?.invoke()?: run {
            val owner = ownerLazy.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
