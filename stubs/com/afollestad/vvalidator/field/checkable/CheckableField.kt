// A small working replacement for the vvalidator library (com.afollestad.vvalidator), written for
// this project: the library is not served here. Only what the app calls.
package com.afollestad.vvalidator.field.checkable

import android.widget.CompoundButton
import com.afollestad.vvalidator.field.FieldValue

/** A checkbox or switch of a form. It has no rules; its checked state goes into the result. */
class CheckableField internal constructor(
    private val checkView: CompoundButton,
    internal val fieldName: String
) {
    internal fun fieldValue(): FieldValue = FieldValue(checkView.isChecked)
}
