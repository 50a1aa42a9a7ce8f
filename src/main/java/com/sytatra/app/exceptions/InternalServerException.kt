/*
 * Exception for an internal server error. Its code defaults to
 * Response.HTTP_INTERNAL_SERVER_ERROR, and it supplies localized title and message text.
 */
package com.sytatra.app.exceptions

import android.content.Context
import com.sytatra.app.R
import com.sytatra.app.api.utils.Response

class InternalServerException(
    override val message: String? = null,
    override val code: Int = Response.HTTP_INTERNAL_SERVER_ERROR,
) : BaseException(message, code) {
    /**
     * A non-null server message is returned as is; only a null message falls back to the localized
     * default.
     */
    override fun message(context: Context): String {
        return this.message ?: context.getString(R.string.exm_internal_server_error_message)
    }

    fun title(context: Context): String {
        return context.getString(R.string.exm_internal_server_error)
    }
}
