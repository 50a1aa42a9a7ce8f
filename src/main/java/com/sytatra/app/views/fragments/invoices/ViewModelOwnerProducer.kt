/*
 * Forwards each call to the given owner producer, calling it anew every time without caching.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
