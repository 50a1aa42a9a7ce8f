/*
 * Wraps an owner-producing function and runs it again on each call, caching nothing.
 */
package com.sytatra.app.views.fragments.settings

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerSource(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
