/*
 * Turns a producer of any value into a store-owner producer by casting each produced value to
 * ViewModelStoreOwner.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.ViewModelStoreOwner

  private class ViewModelStoreOwnerProvider constructor(private val ownerProducer: Function0<Any?>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
      return ownerProducer() as ViewModelStoreOwner
    }
  }
