/*
 * Builds ViewModel creation extras, preferring the caller's producer, then the owner's default
 * extras, then CreationExtras.Empty.
 */
package com.sytatra.app.views.dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(private val extrasProducer: (() -> Any?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when there is no producer or the producer returns null;
        // a non-extras result throws on the cast.
        return extrasProducer?.invoke() as CreationExtras? ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
