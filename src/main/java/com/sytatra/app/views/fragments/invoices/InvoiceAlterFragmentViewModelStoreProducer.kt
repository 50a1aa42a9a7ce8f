/*
 * Returns the view model store of the lazily resolved owner, which is created on the first invoke.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class InvoiceAlterFragmentViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
