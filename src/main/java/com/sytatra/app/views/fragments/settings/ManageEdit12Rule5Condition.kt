/*
 * Reports whether the currency input, after trimOrNull, equals "custom". A missing edit text
 * yields null, which compares unequal and gives false.
 */
package com.sytatra.app.views.fragments.settings

import com.sytatra.app.extentions.trimOrNull

class ManageEdit12Rule5Condition(private val fragment: LocalizeSettingFragment) : () -> Boolean {
  override fun invoke(
    ): Boolean {
    return fragment.mBinding.form.inputCurrency.editText?.text?.toString()?.let{it.trimOrNull()} == "custom"
  }
}
