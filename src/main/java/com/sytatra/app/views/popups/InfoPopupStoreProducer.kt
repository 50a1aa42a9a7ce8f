/*
 * Returns the view model store of the lazily resolved owner, creating that owner on the first call
 * if nothing has resolved it yet.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InfoPopupStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
