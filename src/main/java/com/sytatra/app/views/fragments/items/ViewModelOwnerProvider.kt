/*
 * Calls the wrapped owner producer again on every invocation, with no caching.
 */
package com.sytatra.app.views.fragments.items

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
