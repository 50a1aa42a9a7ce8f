package com.sytatra.app.views.popups

import androidx.lifecycle.ViewModelStoreOwner

/** Invokes [ownerProducer] and returns its result as a [ViewModelStoreOwner]. */
internal class TaxPopupOwnerProducer(
  private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
  /**
   * Throws ClassCastException if the producer returns anything but a ViewModelStoreOwner.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
