/*
 * Pairs an Int code with an optional message, and toString prints both as JSON.
 */
package com.sytatra.app.models.subs

import com.sytatra.app.utils.gson

data class Exception(
    val code: Int,
    val message: String?
) {
    override fun toString(): String {
        return gson().toJson(this)
    }
}
