/*
 * Applies a rule block to a checkable field that adds no validation rules.
 */
package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.field.checkable.CheckableField

object CheckableRules : (CheckableField) -> Unit {
    override fun invoke(target: CheckableField) {
    }
}
