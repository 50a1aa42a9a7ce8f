/*
 * Ends a client update by hiding the preloader and going back, whatever the Result holds.
 */
package com.sytatra.app.views.fragments.clients

import com.sytatra.app.models.Client

internal class ClientUpdateCallback(
  private val `fragment`: ClientEditFragment,
) : Function1<Result<Client>, Unit> {
  override fun invoke(it: Result<Client>) {
    fragment.preloader(false)
    fragment.requireActivity().onBackPressed()
  }
}
