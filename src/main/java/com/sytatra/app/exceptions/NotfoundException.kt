/*
 * Exception for a missing resource. Its code defaults to Response.HTTP_NOT_FOUND, and it supplies
 * localized title and message text.
 */
package com.sytatra.app.exceptions

import android.content.Context
import com.sytatra.app.R
import com.sytatra.app.api.utils.Response

class NotfoundException(
    override val message: String? = null,
    override val code: Int = Response.HTTP_NOT_FOUND,
) : BaseException(message, code) {
    /**
     * Returns the stored message when one was given, and otherwise the localized not-found text.
     */
    override fun message(context: Context): String {
        return this.message ?: context.getString(R.string.exm_not_found_message)
    }

    fun title(context: Context): String {
        return context.getString(R.string.exm_not_found_title)
    }
}
