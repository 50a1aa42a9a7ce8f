/*
 * Supplies creation extras for a view model lookup, preferring the caller's producer and otherwise
 * using the owner's defaults.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

  private class CreationExtrasProvider constructor(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>
  ) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
      val producer = extrasProducer
      if (producer != null) {
        val extras: CreationExtras? = producer()
        // A producer that returns null counts as no producer, so the owner fallback still runs.
        if (extras != null) {
          return extras
        }
      }
      // The lazy owner is resolved only here, once no producer has supplied extras; an owner
      // without default-factory support gets empty extras.
      val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
      return if (factory != null) {
        factory.defaultViewModelCreationExtras
      } else {
        CreationExtras.Empty
      }
    }
  }
