/*
 * Routes a failure caught inside a WorkManager worker to the matching callback on a
 * BackgroundExceptionHandler. Each listed exception type has its own handler method. If the caller
 * passes no handler, a new anonymous BackgroundExceptionHandler is built from the given context
 * and 0 on every call. A null exception, or any type not listed, matches no branch, so nothing is
 * handled and nothing is rethrown.
 */
package com.sytatra.app.syncs.extentions

import android.content.Context
import androidx.work.ListenableWorker
import com.sytatra.app.exceptions.ForbiddenException
import com.sytatra.app.exceptions.GatewayTimeoutException
import com.sytatra.app.exceptions.InternalServerException
import com.sytatra.app.exceptions.NetworkException
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.exceptions.RequestTimeoutException
import com.sytatra.app.exceptions.ServiceUnavailableException
import com.sytatra.app.exceptions.TooManyRequestException
import com.sytatra.app.exceptions.UnauthorizedException
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.exceptions.VersionNotSupportedException
import com.sytatra.app.syncs.exceptions.BackgroundExceptionHandler

/**
 * handle exceptions in worker classes
 *
 * @param exception exception
 * @param handler backgroundExceptionHandler
 */
internal suspend fun ListenableWorker.handleException(
    context: Context,
    exception: Throwable?,
    handler: BackgroundExceptionHandler = object : BackgroundExceptionHandler(context, 0) {}
) {
    // The is-checks run top to bottom and only the first match runs. If one listed exception type
    // extends another, reordering these branches would change which callback fires.
    when (exception) {
        is UnauthorizedException -> handler.onUnauthorizedError(exception)
        is ForbiddenException -> handler.onForbiddenError(exception)
        is NotfoundException -> handler.onNotfoundError(exception)
        is RequestTimeoutException -> handler.onRequestTimeoutError(exception)
        is NetworkException -> handler.onNetworkError(exception)
        is ValidationException -> handler.onValidationError(exception)
        is TooManyRequestException -> handler.onTooManyRequestError(exception)
        is InternalServerException -> handler.onInternalServerError(exception)
        is ServiceUnavailableException -> handler.onServiceUnavailableError(exception)
        is GatewayTimeoutException -> handler.onGatewayTimeoutError(exception)
        is VersionNotSupportedException -> handler.onVersionNotSupportedError(exception)
    }
}
