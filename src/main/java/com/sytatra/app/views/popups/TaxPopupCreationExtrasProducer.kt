package com.sytatra.app.views.popups

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the extras from [extrasProducer] when it yields any; otherwise
 *  the owner's default creation extras when the owner is a
 *  [HasDefaultViewModelProviderFactory], else [CreationExtras.Empty].
 */
internal class TaxPopupCreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  /**
   * When extrasProducer is set, its extras always win and the owner is not resolved. Empty is used
   * only for owners without defaults.
   */
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke()
      ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
}
