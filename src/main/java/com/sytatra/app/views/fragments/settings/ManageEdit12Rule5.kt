/*
 * Configures an input field so that a not-blank check applies only while the currency input reads
 * "custom". The length is always capped at 6 characters.
 */
package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.field.input.InputLayoutField

@Suppress("UNCHECKED_CAST")
class ManageEdit12Rule5(private val fragment: LocalizeSettingFragment) : (InputLayoutField) -> Unit {
  override fun invoke(
    p0: InputLayoutField,
  ) {
    p0.conditional(ManageEdit12Rule5Condition(fragment), ManageEdit12Rule5Message(fragment))

    p0.length().atMost(6)
  }
}
