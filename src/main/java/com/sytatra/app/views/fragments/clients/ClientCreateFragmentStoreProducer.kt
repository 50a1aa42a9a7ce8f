/*
 * Returns the ViewModelStore of the owner held in the lazy delegate, resolving that owner first if
 * it has not been resolved yet.
 */
package com.sytatra.app.views.fragments.clients

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ClientCreateFragmentStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
