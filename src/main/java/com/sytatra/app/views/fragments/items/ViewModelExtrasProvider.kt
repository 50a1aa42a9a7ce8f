/*
 * Supplies the creation extras used to build a view model.
 */
package com.sytatra.app.views.fragments.items

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // An explicit producer wins. Otherwise the owner's default extras are used if it has a
        // default factory, else CreationExtras.Empty. The lazy owner is resolved only when there
        // is no producer.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as?
                HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
