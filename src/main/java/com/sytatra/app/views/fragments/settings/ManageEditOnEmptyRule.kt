/*
 * Attaches a single assertion to a field, failing with the fragment's not-empty message when
 * NotBlankOnCheck rejects the layout's text.
 */
package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

internal class ManageEditOnEmptyRule(private val fragment: DiscountSettingFragment) :
    (InputLayoutField) -> Unit {

    override fun invoke(it: InputLayoutField) {
        it.assert(fragment.getString(R.string.iem_is_not_empty), NotBlankOnCheck)
    }
}
