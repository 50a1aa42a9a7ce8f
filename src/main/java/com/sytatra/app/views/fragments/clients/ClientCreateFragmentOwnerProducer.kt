/*
 * Calls the given producer on every invocation and returns whatever ViewModelStoreOwner it yields.
 */
package com.sytatra.app.views.fragments.clients

import androidx.lifecycle.ViewModelStoreOwner

public class ClientCreateFragmentOwnerProducer(
  private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
