package com.sytatra.app.views.popups

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Returns the ViewModelStore of the lazily resolved owner. Reading the lazy value here makes the
 * owner resolve on the first call.
 */
class InformationPopupViewModelsStore(private val ownerDelegate: Lazy<Any>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }

}
