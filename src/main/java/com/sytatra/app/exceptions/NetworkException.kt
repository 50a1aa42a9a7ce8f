/*
 * Exception for a failed connection. Its code defaults to Response.HTTP_GONE, and it supplies
 * localized title and message text.
 */
package com.sytatra.app.exceptions

import android.content.Context
import com.sytatra.app.R
import com.sytatra.app.api.utils.Response

class NetworkException(
    override val message: String? = null,
    override val code: Int = Response.HTTP_GONE,
) : BaseException(message, code) {
    /**
     * Always returns the connection hint, even when a message was passed to the constructor.
     */
    override fun message(context: Context): String {
        return context.getString(R.string.exm_check_internet_connection)
    }

    fun title(context: Context): String {
        return context.getString(R.string.exm_no_internet)
    }
}
