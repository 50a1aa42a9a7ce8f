/*
 * Casts the producer's result to a view model store owner and throws if that cast fails.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider (private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
