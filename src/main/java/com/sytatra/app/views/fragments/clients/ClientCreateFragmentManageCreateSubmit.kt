/*
 * Handles a validated form submission. It shows the preloader, hides the keyboard and passes the
 * field values to the view model's create, along with a callback that later hides the preloader
 * and leaves the screen.
 */
package com.sytatra.app.views.fragments.clients

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.trimOrNull

internal class ClientCreateFragmentManageCreateSubmit(
  private val `fragment`: ClientCreateFragment,
) : Function1<FormResult, Unit> {
  override fun invoke(result: FormResult) {
    fragment.preloader(true)
    fragment.hideKeyboard()
    // Each !! requires the named field to be registered in the form. Favorite is parsed with
    // toBoolean, so only "true", in any case, becomes true.
    fragment.mViewModel.create(result["name"]!!.value.toString().trim(), result["email"]!!.value.toString().trimOrNull(), result["address"]!!.value.toString().trimOrNull(), result["mobile"]!!.value.toString().trimOrNull(), result["phone"]!!.value.toString().trimOrNull(), result["fax"]!!.value.toString().trimOrNull(), result["favorite"]!!.value.toString().toBoolean(), ClientCreateFragmentManageCreateResultCallback(fragment))
  }
}
