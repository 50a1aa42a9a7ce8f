package com.sytatra.app.views.popups

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the [ViewModelStore] of the lazily resolved owner. */
internal class TaxPopupViewModelStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  /**
   * The first read resolves the owner, and later calls reuse it.
   */
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
