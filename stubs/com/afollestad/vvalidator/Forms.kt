// A small working replacement for the vvalidator library (com.afollestad.vvalidator), written for
// this project: the library is not served here. Only what the app calls.
package com.afollestad.vvalidator

import androidx.fragment.app.Fragment
import com.afollestad.vvalidator.form.Form

/** Builds a [Form] over views of this fragment. */
fun Fragment.form(builder: Form.() -> Unit): Form = Form(this).apply(builder)

/** Builds a [Form] over views of [fragment]. */
@JvmName("formOf")
fun form(fragment: Fragment, builder: Form.() -> Unit): Form = fragment.form(builder)
