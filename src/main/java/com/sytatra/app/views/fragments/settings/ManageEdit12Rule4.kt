/*
 * Configures an input field so that a not-blank check applies only while the currency input reads
 * "custom". The field's length is always capped at 3 characters.
 */
package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.field.input.InputLayoutField

@Suppress("UNCHECKED_CAST")
class ManageEdit12Rule4(private val fragment: LocalizeSettingFragment) : (InputLayoutField) -> Unit {
  override fun invoke(
    p0: InputLayoutField,
  ) {
    p0.conditional(ManageEdit12Rule4Condition(fragment), ManageEdit12Rule4Message(fragment))

    p0.length().atMost(3)
  }
}
