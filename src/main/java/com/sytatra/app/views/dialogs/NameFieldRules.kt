/*
 * Requires the field to be non-empty, with a string-resource message, and its length to be under
 * 256; editText!! throws without an EditText.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

class NameFieldRules(private val dialog: EstimatefilterDialog) : (InputLayoutField) -> Unit {
    override fun invoke(inputLayoutField: InputLayoutField) {
        val msg =  dialog.getString(R.string.iem_is_not_empty);
        inputLayoutField.assert(msg) { it.editText!!.text.isNotEmpty() }
        inputLayoutField.length().lessThan(256)
    }
}
