/*
 * Supplies the CreationExtras for creating a ViewModel: a caller-given producer wins, and
 * otherwise the extras come from the store owner's defaults.
 */
package com.sytatra.app.views.fragments.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStoreOwner

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Without a producer, use the owner's default extras, or empty extras if it has none
        return extrasProducer?.invoke() ?: run {
            // Reading the lazy owner only on this fallback path means it is not forced when a
            // producer exists.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
