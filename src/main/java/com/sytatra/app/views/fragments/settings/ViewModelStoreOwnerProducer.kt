/*
 * Calls the wrapped producer on every invocation, so the owner is resolved again each time instead
 * of being captured once.
 */
package com.sytatra.app.views.fragments.settings

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
