/*
 * Reports whether the form's "on" input holds non-blank text, gating conditional field rules.
 */
package com.sytatra.app.views.fragments.settings

internal class ManageEditFieldCondition(private val fragment: DiscountSettingFragment) :
    () -> Boolean {

    override fun invoke(): Boolean {
        return fragment.mBinding.form.inputOn.editText?.text.isNullOrBlank().not()
    }
}
