/*
 * Tests whether the layout's edit text holds text that is not null or blank. If the layout has no
 * edit text, null goes to isNotNullOrBlank.
 */
package com.sytatra.app.views.fragments.settings

import com.sytatra.app.extentions.isNotNullOrBlank
import com.google.android.material.textfield.TextInputLayout

@Suppress("SuspiciousComparison")
object ManageEdit12Rule4NotBlank : (TextInputLayout) -> Boolean {
  override fun invoke(
    p0: TextInputLayout,
  ): Boolean {
    return p0.editText?.text.isNotNullOrBlank()
  }
}
