/*
 * Defers to the given function each time a ViewModelStoreOwner is requested.
 */
package com.sytatra.app.views.dialogs

import androidx.lifecycle.ViewModelStoreOwner

class InvoiceFilterOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
