/*
 * Makes the field required without any condition and reports the localized iem_is_not_empty
 * message when it is blank. It also caps the length at 255 characters.
 */
package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

@Suppress("UNCHECKED_CAST")
class ManageEdit12Rule6(private val fragment: LocalizeSettingFragment) : (InputLayoutField) -> Unit {
  override fun invoke(
    p0: InputLayoutField,
  ) {
    p0.assert(fragment.getString(R.string.iem_is_not_empty), ManageEdit12Rule6NotBlank)

    p0.length().atMost(255)
  }
}
