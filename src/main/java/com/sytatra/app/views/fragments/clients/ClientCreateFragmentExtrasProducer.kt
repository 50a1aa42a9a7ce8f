/*
 * Supplies the CreationExtras for a view model: a caller-given producer wins when it is present
 * and returns non-null, otherwise extras come from the lazily resolved owner, with
 * CreationExtras.Empty as the last fallback.
 */
package com.sytatra.app.views.fragments.clients

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class ClientCreateFragmentExtrasProducer(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    if (extrasProducer != null) {
      val factory = extrasProducer.invoke()
      if(factory != null) { return factory }
    }
    // Reading the lazy value here resolves the owner only when no producer result was available.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
