/*
 * Once the create call reports back, it hides the preloader and navigates back, whether the Result
 * holds success or failure.
 */
package com.sytatra.app.views.fragments.clients

internal class ClientCreateFragmentManageCreateResultCallback(
  private val `fragment`: ClientCreateFragment,
) : Function1<Result<Any?>, Unit> {
  override fun invoke(it: Result<Any?>) {
    fragment.preloader(false)
    fragment.requireActivity().onBackPressed()
  }
}
