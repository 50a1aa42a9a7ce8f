/*
 * Calls the untyped producer and casts the result, throwing ClassCastException if it isn't a
 * ViewModelStoreOwner.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.ViewModelStoreOwner

class InfoPopupOwnerProducer(
    private val ownerProducer: Function0<*>
): Function0<ViewModelStoreOwner> {

    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
