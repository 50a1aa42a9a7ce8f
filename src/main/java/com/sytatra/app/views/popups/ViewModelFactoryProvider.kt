/*
 * Chooses the view model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's default factory.
 */
package com.sytatra.app.views.popups

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

  private class ViewModelFactoryProvider constructor(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>
  ) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
      // The lazy owner is resolved here, and a null owner or one without default-factory support
      // falls through to the fragment.
      return (ownerDelegate.value.let {
        (it as? HasDefaultViewModelProviderFactory)
      }?.let {
        it.defaultViewModelProviderFactory
      }) ?: fragment.defaultViewModelProviderFactory
    }
  }
