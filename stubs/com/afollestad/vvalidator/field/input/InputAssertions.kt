// A small working replacement for the vvalidator library (com.afollestad.vvalidator), written for
// this project: the library is not served here. Only what the app calls.
package com.afollestad.vvalidator.field.input

import android.util.Patterns
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

/** One rule of an [InputLayoutField]. */
abstract class InputAssertion internal constructor() {

    /** The message shown when the rule fails; a default message is used while it is null. */
    var errorMessage: String? = null

    @StringRes
    private var descriptionRes: Int = 0

    fun description(text: String): InputAssertion {
        errorMessage = text
        descriptionRes = 0
        return this
    }

    fun description(@StringRes res: Int): InputAssertion {
        descriptionRes = res
        return this
    }

    internal abstract fun passes(view: TextInputLayout, text: String): Boolean

    internal abstract fun defaultMessage(): String

    /** Null when the rule passes, else the message to show. */
    internal open fun errorFor(view: TextInputLayout, text: String): String? = when {
        passes(view, text) -> null
        descriptionRes != 0 -> view.context.getString(descriptionRes)
        else -> errorMessage ?: defaultMessage()
    }
}

class NotEmptyAssertion internal constructor() : InputAssertion() {
    override fun passes(view: TextInputLayout, text: String) = text.isNotEmpty()
    override fun defaultMessage() = "Cannot be empty"
}

class LengthAssertion internal constructor() : InputAssertion() {
    private var min: Int? = null
    private var max: Int? = null

    fun atLeast(length: Int): LengthAssertion = apply { min = length }

    fun atMost(length: Int): LengthAssertion = apply { max = length }

    fun lessThan(length: Int): LengthAssertion = apply { max = length - 1 }

    override fun passes(view: TextInputLayout, text: String) =
        text.length >= (min ?: 0) && text.length <= (max ?: Int.MAX_VALUE)

    override fun defaultMessage() = when {
        min != null && max != null -> "Length must be between $min and $max"
        min != null -> "Length must be at least $min"
        else -> "Length must be at most $max"
    }
}

class EmailAssertion internal constructor() : InputAssertion() {
    override fun passes(view: TextInputLayout, text: String) =
        Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()

    override fun defaultMessage() = "Must be a valid email address"
}

class UrlAssertion internal constructor() : InputAssertion() {
    override fun passes(view: TextInputLayout, text: String) =
        Patterns.WEB_URL.matcher(text.trim()).matches()

    override fun defaultMessage() = "Must be a valid URL"
}

class DecimalAssertion internal constructor() : InputAssertion() {
    private var min: Double? = null

    fun atLeast(value: Double): DecimalAssertion = apply { min = value }

    override fun passes(view: TextInputLayout, text: String): Boolean {
        val number = text.toDoubleOrNull() ?: return false
        return min.let { it == null || number >= it }
    }

    override fun defaultMessage() = if (min == null) "Must be a number" else "Must be a number of at least $min"
}

/** assert(message, predicate). */
internal class PredicateAssertion(
    message: String,
    private val predicate: (TextInputLayout) -> Boolean
) : InputAssertion() {
    init {
        errorMessage = message
    }

    override fun passes(view: TextInputLayout, text: String) = predicate(view)
    override fun defaultMessage() = ""
}

/** conditional and isEmptyOr: the rules of [group], checked only while [applies] is true. */
internal class GroupAssertion(
    private val applies: (String) -> Boolean,
    private val group: InputLayoutField
) : InputAssertion() {
    override fun errorFor(view: TextInputLayout, text: String): String? =
        if (applies(text)) group.firstError() else null

    override fun passes(view: TextInputLayout, text: String) = errorFor(view, text) == null
    override fun defaultMessage() = ""
}
