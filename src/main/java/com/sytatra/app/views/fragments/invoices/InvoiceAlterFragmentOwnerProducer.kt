/*
 * Wraps an owner function and calls it anew on each invoke, so nothing is cached here.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.lifecycle.ViewModelStoreOwner

class InvoiceAlterFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
