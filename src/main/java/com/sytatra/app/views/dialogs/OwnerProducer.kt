/*
 * Adapts an untyped producer to a ViewModelStoreOwner supplier; a null or other-typed result
 * throws on the cast.
 */
package com.sytatra.app.views.dialogs

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
