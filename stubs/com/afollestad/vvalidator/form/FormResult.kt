// A small working replacement for the vvalidator library (com.afollestad.vvalidator), written for
// this project: the library is not served here. Only what the app calls.
package com.afollestad.vvalidator.form

import com.afollestad.vvalidator.field.FieldValue

/** The values of every field of a form, by field name, and whether they all passed validation. */
class FormResult internal constructor(
    private val values: Map<String, FieldValue>,
    private val valid: Boolean = true
) {

    /** True when every field passed its rules. */
    fun success(): Boolean = valid

    /** The value of the field registered under [name], or null when no field has that name. */
    operator fun get(name: String): FieldValue? = values[name]
}
