/*
 * Returns the view model store of the lazily resolved owner; the owner must be non-null once this
 * is invoked.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

  private class ViewModelStoreProvider constructor(private val ownerDelegate: Lazy<ViewModelStoreOwner?>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
      return ownerDelegate.value!!.viewModelStore
    }
  }
