/*
 * Casts the producer's result to ViewModelStoreOwner; any other type throws ClassCastException.
 */
package com.sytatra.app.views.fragments.clients

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
