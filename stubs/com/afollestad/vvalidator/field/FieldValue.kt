// A small working replacement for the vvalidator library (com.afollestad.vvalidator), written for
// this project: the library is not served here. Only what the app calls.
package com.afollestad.vvalidator.field

/**
 * A field's value at submit time: the text of an input field as typed (not trimmed), or the
 * checked state (Boolean) of a checkable field.
 */
class FieldValue internal constructor(val value: Any?) {

    fun asString(): String = value?.toString() ?: ""
}
