/*
 * Wraps an owner-producing function as a function object that calls it afresh on each invoke.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: (() -> ViewModelStoreOwner))  : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
