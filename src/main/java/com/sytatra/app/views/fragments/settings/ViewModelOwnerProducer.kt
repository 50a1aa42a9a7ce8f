/*
 * Defers to the wrapped owner producer, calling it anew on every invoke.
 */
package com.sytatra.app.views.fragments.settings

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
