/*
 * Exception for a forbidden response. Its code defaults to Response.HTTP_FORBIDDEN, and it
 * supplies localized display text.
 */
package com.sytatra.app.exceptions

import android.content.Context
import com.sytatra.app.R
import com.sytatra.app.api.utils.Response

class ForbiddenException(
    override val message: String? = null,
    override val code: Int = Response.HTTP_FORBIDDEN,
) : BaseException(message, code) {
    /**
     * The server message wins; the localized text appears only when message is null.
     */
    override fun message(context: Context): String = this.message ?: context.getString(R.string.exm_forbidden_message)

    fun title(context: Context): String = context.getString(R.string.exm_forbidden)
}
