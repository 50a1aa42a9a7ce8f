/*
 * Hands back the same fragment it was constructed with on every invocation.
 */
package com.sytatra.app.views.fragments.clients

import androidx.fragment.app.Fragment

public class ClientCreateFragmentFragmentProducer(
  private val fragment: Fragment,
) : Function0<Fragment> {
  override operator fun invoke(): Fragment = fragment
}
