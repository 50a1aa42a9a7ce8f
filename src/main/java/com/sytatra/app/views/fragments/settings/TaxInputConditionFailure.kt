/*
 * Adds a check to the given field that fails with the shared not-empty message when its text is
 * null, empty or only whitespace.
 */
package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R
import com.sytatra.app.extentions.isNotNullOrBlank

/**
 * Not-empty rule applied while [TaxInputCondition] holds.
 */
class TaxInputConditionFailure(private val fragment: TaxSettingFragment) : (InputLayoutField) -> Unit {
    override fun invoke(target: InputLayoutField) {
        target.assert(fragment.getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
    }
}
