package com.sytatra.app.views.fragments.settings

import com.sytatra.app.extentions.trimOrNull

/**
 * Gates the Rule3 checks on the currency field's value, as Rule4Condition and Rule5Condition do.
 */
class ManageEdit12Rule3Condition(private val fragment: LocalizeSettingFragment) : () -> Boolean {
  override fun invoke(
    ): Boolean {
    return fragment.mBinding.form.inputCurrency.editText?.text?.toString()?.let{it.trimOrNull()} == "custom"
  }
}
