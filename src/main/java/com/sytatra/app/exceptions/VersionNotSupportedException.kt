package com.sytatra.app.exceptions

import android.content.Context
import com.sytatra.app.R
import com.sytatra.app.api.utils.Response

class VersionNotSupportedException(
    override val message: String? = null,
    override val code: Int = Response.HTTP_VERSION_NOT_SUPPORTED
) : BaseException(message, code){
    override fun message(context: Context): String {
        // Localized explanation, then, when a message is present, a blank line and the raw message labelled as the error.
        return context.getString(R.string.exm_version_not_supported_message) + (if (message != null) " \n\n" + context.getString(R.string.error) + ": " + message else "")
    }

    fun title(context: Context): String {
        return context.getString(R.string.exm_version_not_supported)
    }
}
