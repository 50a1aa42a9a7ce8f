package com.sytatra.app.views.fragments.settings

/**
 * True only when the selected "on" label maps to 1 (on total); unmatched text turns the rule off.
 */
class TaxInputCondition(private val fragment: TaxSettingFragment) : () -> Boolean {
    override fun invoke(): Boolean =
        fragment.mOns[fragment.mBinding.form.inputOn.editText?.text.toString()] == 1
}
