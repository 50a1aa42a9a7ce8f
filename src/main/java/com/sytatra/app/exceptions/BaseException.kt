package com.sytatra.app.exceptions

import android.content.Context

/**
 * Base of the app's request exceptions: the HTTP-like code and a localized message.
 */
abstract class BaseException(message: String?, code: Int) : Exception(message) {
    abstract val code: Int

    abstract fun message(context: Context): String
}
