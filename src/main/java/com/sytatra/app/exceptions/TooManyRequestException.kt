/*
 * Exception for a too-many-requests response, offering a user-facing message and a localized
 * title.
 */
package com.sytatra.app.exceptions

import android.content.Context
import com.sytatra.app.R
import com.sytatra.app.api.utils.Response

class TooManyRequestException(
    override val message: String? = null,
    override val code: Int = Response.HTTP_TOO_MANY_REQUESTS
) : BaseException(message, code){
    override fun message(context: Context): String {
        // A message supplied by the caller is used as is; only a null one falls back to the
        // localized default.
        return message ?: context.getString(R.string.exm_too_many_request_message)
    }

    fun title(context: Context): String {
        return context.getString(R.string.exm_too_many_request)
    }
}
