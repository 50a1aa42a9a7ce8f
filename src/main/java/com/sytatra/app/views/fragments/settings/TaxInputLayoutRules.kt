/*
 * Adds a TaxInputCondition-gated rule to an input layout, then limits its text length.
 */
package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.field.input.InputLayoutField

class TaxInputLayoutRules(private val fragment: TaxSettingFragment) : (InputLayoutField) -> Unit {
    override fun invoke(target: InputLayoutField) {
        target.conditional(TaxInputCondition(fragment), TaxInputConditionFailure(fragment))
        // lessThan(256) allows at most 255 characters.
        target.length().lessThan(256)
    }
}
