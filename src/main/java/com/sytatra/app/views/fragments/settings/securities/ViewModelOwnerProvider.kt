/*
 * Casts the producer's result to ViewModelStoreOwner, so a result that isn't one throws
 * ClassCastException.
 */
package com.sytatra.app.views.fragments.settings.securities

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
