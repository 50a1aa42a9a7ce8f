/*
 * Forwards each call to the wrapped owner producer without caching, so each result depends
 * entirely on that producer.
 */
package com.sytatra.app.views.fragments.settings.securities

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer.invoke()
}
