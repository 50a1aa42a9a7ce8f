/*
 * Exception for an unprocessable-entity response that also holds per-field errors. They are built
 * either from a JSON object mapping field names to arrays of messages, or from ready Error values,
 * and can then be looked up by field name.
 */
package com.sytatra.app.exceptions

import android.content.Context
import com.sytatra.app.R
import com.sytatra.app.api.utils.Response
import com.sytatra.app.exceptions.utils.Error
import org.json.JSONObject

class ValidationException(
    override val message: String? = null,
    override val code: Int = Response.HTTP_UNPROCESSABLE_ENTITY
) : BaseException(message, code){
    private val errors = mutableListOf<Error>()

    constructor(message: String?, errors: JSONObject?) : this(message) {
        if (errors != null) {
            for (key in errors.keys()) {
                // Each value must be an array; getJSONArray throws JSONException otherwise, which
                // aborts construction.
                val array = errors.getJSONArray(key)
                val messages = mutableListOf<String>()
                for (i in 0 until array.length()) {
                    messages.add(array.getString(i))
                }
                // A field with an empty array is left out, so has() returns false for it.
                if (messages.isNotEmpty()) {
                    this.errors.add(Error(key, messages))
                }
            }
        }
    }

    constructor(message: String?, vararg errors: Error) : this(message) {
        this.errors.addAll(errors)
    }

    override fun message(context: Context): String {
        return context.getString(R.string.exm_invalid_data)
    }

    /**
     * Returns the internal list itself, so any changes a caller makes alter this exception's
     * errors.
     */
    fun errors(): MutableList<Error> {
        return errors
    }

    fun has(name: String): Boolean {
        return this.errors.find { it.name == name } != null
    }

    operator fun get(name: String): Error? {
        return this.errors.find { it.name == name }
    }

    override fun toString(): String {
        return "{\"message\": $message, \"errors\": $errors}"
    }
}
