/*
 * Exception for a service-unavailable response, with a localized message and a separate localized
 * title.
 */
package com.sytatra.app.exceptions

import android.content.Context
import com.sytatra.app.R
import com.sytatra.app.api.utils.Response

class ServiceUnavailableException(
    override val message: String? = null,
    override val code: Int = Response.HTTP_SERVICE_UNAVAILABLE
) : BaseException(message, code){
    override fun message(context: Context): String {
        // Any raw message passed in is ignored; the user always sees the resource text.
        return context.getString(R.string.exm_service_unavailable_message)
    }

    fun title(context: Context): String {
        return context.getString(R.string.exm_service_unavailable)
    }
}
