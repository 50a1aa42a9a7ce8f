/*
 * Configures an input field so that the checks from ManageEdit12Rule3Message apply only while
 * ManageEdit12Rule3Condition holds. The length is always capped at 255 characters.
 */
package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.field.input.InputLayoutField

@Suppress("UNCHECKED_CAST")
class ManageEdit12Rule3(private val fragment: LocalizeSettingFragment) : (InputLayoutField) -> Unit {
  override fun invoke(
    p0: InputLayoutField,
  ) {
    p0.conditional(ManageEdit12Rule3Condition(fragment), ManageEdit12Rule3Message(fragment))

    p0.length().atMost(255)
  }
}
