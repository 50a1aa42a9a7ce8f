/*
 * Turns each kind of failed background request into a local side effect: authorization failures
 * change the stored session or user, and the other failures become a stored notification stamped
 * with this handler's source. Every method is open and suspending, so a subclass can override one
 * case and keep the defaults for the rest. The session paths read the container from
 * SessionRepository, change it in place, then write the same container back, so the read must come
 * before the update. Every notification uses placement 0 and passes the exception's code as the
 * lookup key.
 */
package com.sytatra.app.syncs.exceptions

import android.content.Context
import com.sytatra.app.R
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
import com.sytatra.app.models.statics.Notification
import com.sytatra.app.repositories.statics.NotificationRepository
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.repositories.users.UserRepository

/**
 * notificationSource is copied into the source field of every notification this class creates, so
 * notifications can be told apart by which handler made them.
 */
abstract class BackgroundExceptionHandler(
    private val context: Context,
    private val notificationSource: Int
) {
    /**
     * Both repositories are built once per handler from the same context and shared by all the
     * methods below.
     */
    private val notificationRepository = NotificationRepository(context)
    private val sessionRepository = SessionRepository(context)

    open suspend fun onUnauthorizedError(exception: UnauthorizedException) {
        // A null container means there is no stored session, and the method returns without
        // writing anything.
        val container = sessionRepository.getContainer()
        container?.let {
            // apply changes the existing session object and returns it, so the container already
            // holds status 0 before the update call persists it.
            it.session = it.session.apply { status = 0 }

            sessionRepository.update(container)
        }
    }

    open suspend fun onForbiddenError(exception: ForbiddenException) {
        // An unverified e-mail only clears the verification flag; any other 403 ends the session
        if (exception.message(context).contains("email address is not verified")) {
            val container = sessionRepository.getContainer()
            container?.let {
                if (it.user != null) {
                    // Only email_verified_at is cleared; the session status is left as it is, so
                    // the user stays signed in.
                    UserRepository(context).update(
                        it.user!!.apply {
                            this.email_verified_at = null
                        },
                        false
                    )
                }
            }
        } else {
            // Same path as onUnauthorizedError: setting status to 0 and saving the container.
            val container = sessionRepository.getContainer()
            container?.let {
                it.session = it.session.apply { status = 0 }

                sessionRepository.update(container)
            }
        }
    }

    open suspend fun onNotfoundError(exception: NotfoundException) {
        // The lookup pair is the raw exception.code with placement 0, while the stored
        // notification holds code.toInt(), so the code must convert to an Int for the call to
        // succeed.
        notificationRepository.createSingleTopByCodeAndPlacement(
            code = exception.code,
            placement = 0,
            notification = Notification(
                title = exception.title(context),
                description = exception.message(context),
                code = exception.code.toInt(),
                placement = 0,
                source = notificationSource
            )
        )
    }

    open suspend fun onRequestTimeoutError(exception: RequestTimeoutException) {
        notificationRepository.createSingleTopByCodeAndPlacement(
            code = exception.code,
            placement = 0,
            notification = Notification(
                title = exception.title(context),
                description = exception.message(context),
                code = exception.code.toInt(),
                placement = 0,
                source = notificationSource
            )
        )
    }

    open suspend fun onNetworkError(exception: NetworkException) {
        notificationRepository.createSingleTopByCodeAndPlacement(
            code = exception.code,
            placement = 0,
            notification = Notification(
                title = exception.title(context),
                description = exception.message(context),
                code = exception.code.toInt(),
                placement = 0,
                source = notificationSource
            )
        )
    }

    /**
     * Validation failures produce no notification and no session change unless a subclass
     * overrides this.
     */
    open suspend fun onValidationError(exception: ValidationException) {}

    open suspend fun onTooManyRequestError(exception: TooManyRequestException) {
        notificationRepository.createSingleTopByCodeAndPlacement(
            code = exception.code,
            placement = 0,
            notification = Notification(
                title = exception.title(context),
                description = exception.message(context),
                code = exception.code.toInt(),
                placement = 0,
                source = notificationSource
            )
        )
    }

    open suspend fun onInternalServerError(exception: InternalServerException) {
        notificationRepository.createSingleTopByCodeAndPlacement(
            code = exception.code,
            placement = 0,
            notification = Notification(
                title = exception.title(context),
                description = exception.message(context),
                code = exception.code.toInt(),
                placement = 0,
                source = notificationSource
            )
        )
    }

    open suspend fun onServiceUnavailableError(exception: ServiceUnavailableException) {
        // The title still comes from the exception, but the description is a fixed string resource
        // instead of exception.message(context).
        notificationRepository.createSingleTopByCodeAndPlacement(
            code = exception.code,
            placement = 0,
            notification = Notification(
                title = exception.title(context),
                description = context.getString(R.string.exm_service_unavailable_message_in_background),
                code = exception.code.toInt(),
                placement = 0,
                source = notificationSource
            )
        )
    }

    open suspend fun onGatewayTimeoutError(exception: GatewayTimeoutException) {
        notificationRepository.createSingleTopByCodeAndPlacement(
            code = exception.code,
            placement = 0,
            notification = Notification(
                title = exception.title(context),
                description = exception.message(context),
                code = exception.code.toInt(),
                placement = 0,
                source = notificationSource
            )
        )
    }

    /**
     * Unlike the other notifications, this one is created with ignorable = false, so the user
     * cannot clear it.
     */
    open suspend fun onVersionNotSupportedError(exception: VersionNotSupportedException) {
        notificationRepository.createSingleTopByCodeAndPlacement(
            code = exception.code,
            placement = 0,
            notification = Notification(
                title = exception.title(context),
                description = exception.message(context),
                code = exception.code.toInt(),
                placement = 0,
                source = notificationSource,
                ignorable = false
            )
        )
    }

    /**
     * Does nothing by default, so a caller that invokes it repeats no work unless a subclass
     * supplies the retry.
     */
    open suspend fun retry() {}
}
