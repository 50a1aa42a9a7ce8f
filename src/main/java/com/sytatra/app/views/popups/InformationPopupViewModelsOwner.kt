package com.sytatra.app.views.popups

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Producer that calls ownerProducer and casts the result to ViewModelStoreOwner, throwing
 * ClassCastException for any other type.
 */
class InformationPopupViewModelsOwner(private val ownerProducer: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
