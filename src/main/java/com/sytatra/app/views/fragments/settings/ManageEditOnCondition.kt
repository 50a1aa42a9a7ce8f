package com.sytatra.app.views.fragments.settings

/**
 * Unmatched text, including "null" from a missing edit text, turns the rule off.
 */
internal class ManageEditOnCondition(private val fragment: DiscountSettingFragment) : () -> Boolean {

    // True only when the selected "on" option maps to 1
    override fun invoke() = fragment.mOns[fragment.mBinding.form.inputOn.editText?.text.toString()] == 1

}
