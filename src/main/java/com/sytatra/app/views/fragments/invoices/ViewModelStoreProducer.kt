/*
 * Returns the lazily resolved owner's store; the Lazy resolves the owner on first call only.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
