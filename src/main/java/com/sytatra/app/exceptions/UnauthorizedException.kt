/*
 * Exception for an unauthorized response whose user-facing message uses the supplied text and
 * otherwise falls back to a localized default.
 */
package com.sytatra.app.exceptions

import android.content.Context
import com.sytatra.app.R
import com.sytatra.app.api.utils.Response

class UnauthorizedException(
    override val message: String? = null,
    override val code: Int = Response.HTTP_UNAUTHORIZED
) : BaseException(message, code){
    override fun message(context: Context): String {
        return message ?: context.getString(R.string.exm_unauthenticated)
    }
}
