/*
 * Builds validation for the "on" field: the not-empty rule applies only while
 * ManageEditOnCondition holds, with length capped at 255.
 */
package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.field.input.InputLayoutField

internal class ManageEditOnRules(private val fragment: DiscountSettingFragment) : (InputLayoutField) -> Unit {

    override fun invoke(it: InputLayoutField) {
        it.conditional(ManageEditOnCondition(fragment), ManageEditOnEmptyRule(fragment))
        it.length().atMost(255)
    }
}
