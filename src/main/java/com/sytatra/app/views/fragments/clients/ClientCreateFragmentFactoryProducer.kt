/*
 * Chooses the ViewModelProvider.Factory for a view model. It uses the lazily resolved owner's
 * default factory when that owner offers one, and otherwise the fragment's own default factory.
 */
package com.sytatra.app.views.fragments.clients

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class ClientCreateFragmentFactoryProducer(
  private val `fragment`: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    // The as? cast yields null for owners without a default factory, which sends control to the
    // fragment fallback.
    val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    if(factory != null) { return factory }
    return fragment.defaultViewModelProviderFactory
  }
}
