/*
 * Returns the view model store of the lazily resolved owner, so view models are kept in that
 * owner's store.
 */
package com.sytatra.app.views.fragments.settings.securities

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
