package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R
import com.sytatra.app.extentions.isNotNullOrBlank

/**
 * Runs inside the conditional block, so it takes effect only when Rule3Condition holds.
 */
class ManageEdit12Rule3Message(private val fragment: LocalizeSettingFragment) : (InputLayoutField) -> Unit {
  override fun invoke(
    p0: InputLayoutField,
  ) {
    p0.assert(fragment.getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
  }
}
