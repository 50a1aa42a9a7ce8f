/*
 * Forwards each call to the given owner producer and returns whatever ViewModelStoreOwner it
 * yields.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.ViewModelStoreOwner

class ClientPopupOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
