/*
 * Wraps an owner producer and calls it afresh on every invocation.
 */
package com.sytatra.app.views.dialogs

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
