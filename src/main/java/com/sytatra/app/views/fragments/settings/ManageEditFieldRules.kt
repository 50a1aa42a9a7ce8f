/*
 * Builds validation for an input field: the not-empty rule applies only while the "on" input is
 * filled, and length is capped at 255.
 */
package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.field.input.InputLayoutField

internal class ManageEditFieldRules(private val fragment: DiscountSettingFragment) :
    (InputLayoutField) -> Unit {

    override fun invoke(it: InputLayoutField) {
        it.conditional(ManageEditFieldCondition(fragment), NotEmptyFieldRule(fragment))
        it.length().atMost(255)
    }
}
