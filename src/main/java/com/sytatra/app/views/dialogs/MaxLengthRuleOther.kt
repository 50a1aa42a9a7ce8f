/*
 * Same length cap as MaxLengthRule: lessThan(256) permits up to 255 characters.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.field.input.InputLayoutField

object MaxLengthRuleOther : Function1<InputLayoutField, Unit> {
    override fun invoke(input: InputLayoutField) {
        input.length().lessThan(256)
    }
}
