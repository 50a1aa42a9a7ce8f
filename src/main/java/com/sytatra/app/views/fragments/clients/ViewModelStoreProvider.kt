/*
 * Gives the lazily resolved owner's view model store, forcing the lazy owner to resolve if it has
 * not.
 */
package com.sytatra.app.views.fragments.clients

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
