/*
 * Attaches a not-blank assertion to the field. When ManageEdit12Rule4NotBlank returns false, it
 * reports the localized iem_is_not_empty string as the error.
 */
package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

class ManageEdit12Rule4Message(private val fragment: LocalizeSettingFragment) : (InputLayoutField) -> Unit {
  override fun invoke(
    p0: InputLayoutField,
  ) {
    p0.assert(fragment.getString(R.string.iem_is_not_empty), ManageEdit12Rule4NotBlank)
  }
}
