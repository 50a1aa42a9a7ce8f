package com.sytatra.app.extentions

import com.afollestad.vvalidator.form.Form

/**
 * Clears the text and the error of every text field of the form.
 */
fun Form.reset() {
    fields.forEach { field ->
        field.view.editText?.text = null
        field.view.error = null
    }
}
