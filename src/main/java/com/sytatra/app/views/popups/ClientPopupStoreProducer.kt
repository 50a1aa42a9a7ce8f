/*
 * Supplies the ViewModelStore of the lazily resolved owner, resolving that owner on the first
 * call.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClientPopupStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
