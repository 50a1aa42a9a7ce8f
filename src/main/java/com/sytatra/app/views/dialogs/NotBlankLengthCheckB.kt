/*
 * Predicate used by RequiredLengthRuleAltB, handing the layout's text, or null, to
 * isNotNullOrBlank.
 */
package com.sytatra.app.views.dialogs

import com.sytatra.app.extentions.isNotNullOrBlank
import com.google.android.material.textfield.TextInputLayout

object NotBlankLengthCheckB : (TextInputLayout) -> Boolean {
  override fun invoke(p1: TextInputLayout): Boolean {
    return p1.editText?.text.isNotNullOrBlank()
  }
}
