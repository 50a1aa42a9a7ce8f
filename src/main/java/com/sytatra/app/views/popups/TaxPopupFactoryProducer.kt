package com.sytatra.app.views.popups

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the owner's default factory when the owner is a
 *  [HasDefaultViewModelProviderFactory]; otherwise the [fragment]'s
 *  default view model provider factory.
 */
internal class TaxPopupFactoryProducer(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  /**
   * Reading ownerDelegate resolves the owner. An owner without defaults gets the fragment's own
   * factory, not a missing one.
   */
  override fun invoke(): ViewModelProvider.Factory =
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
}
