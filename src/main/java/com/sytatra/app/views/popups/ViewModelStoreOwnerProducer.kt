/*
 * Forwards each call to ownerProducer, so whether the same owner comes back every time depends on
 * that function.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerProducer(private val ownerProducer: (() -> ViewModelStoreOwner)) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
