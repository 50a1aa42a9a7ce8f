/*
 * Shows one Material alert dialog for each kind of request failure, and every dialog is built from
 * the held Context. Subclasses may override any handler, and they override retry() to rerun failed
 * work. The retry buttons in the request-timeout, network and gateway-timeout dialogs call retry()
 * after dismissing. The unauthorized dialog can start a logout on an IO coroutine, and the version
 * dialog can send the user to the store. Validation errors show nothing unless a subclass
 * overrides that handler.
 */
package com.sytatra.app.exceptions

import android.content.Context
import com.sytatra.app.R
import com.sytatra.app.extentions.openSelfStoreLocation
import com.sytatra.app.repositories.auth.LoginRepository
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The context must be able to host a dialog, since every handler builds and shows one from it.
 */
abstract class ExceptionHandler(private val context: Context) {
    /**
     * The title comes from the exception's message(context). The body shows the raw code and
     * message, so a null message prints as "<code> : null".
     */
    open fun onUnauthorizedError(exception: UnauthorizedException) {
        MaterialAlertDialogBuilder(this.context)
            .setTitle(exception.message(this.context))
            .setMessage("${exception.code} : ${exception.message}")
            .setNeutralButton(this.context.getString(R.string.close)) { di, _ ->
                di.dismiss()
            }
            .setPositiveButton(this.context.getString(R.string.login)) { di, _ ->
                CoroutineScope(Dispatchers.IO).launch {
                    // The scope is created here and not kept, so the logout is not tied to the
                    // dialog or screen lifecycle.
                    LoginRepository(this@ExceptionHandler.context).logout()
                }
                // launch returns at once, so the dialog closes without waiting for the logout to
                // finish.
                di.dismiss()
            }.show()
    }

    /**
     * Has the same title and body layout as the unauthorized dialog but offers only a close
     * button.
     */
    open fun onForbiddenError(exception: ForbiddenException) {
        MaterialAlertDialogBuilder(this.context)
            .setTitle(exception.message(this.context))
            .setMessage("${exception.code} : ${exception.message}")
            .setNeutralButton(this.context.getString(R.string.close)) { di, _ ->
                di.dismiss()
            }.show()
    }

    /**
     * Empty by default, so validation failures produce no dialog unless a subclass overrides this.
     */
    open fun onValidationError(exception: ValidationException) {}

    /**
     * Uses title() and message(context), so a null server message falls back to the localized
     * not-found text.
     */
    open fun onNotfoundError(exception: NotfoundException) {
        MaterialAlertDialogBuilder(this.context)
            .setTitle(exception.title(this.context))
            .setMessage(exception.message(this.context))
            .setNeutralButton(this.context.getString(R.string.close)) { di, _ ->
                di.dismiss()
            }.show()
    }

    /**
     * Has the same layout as the not-found dialog, plus a retry button.
     */
    open fun onRequestTimeoutError(exception: RequestTimeoutException) {
        MaterialAlertDialogBuilder(this.context)
            .setTitle(exception.title(this.context))
            .setMessage(exception.message(this.context))
            .setNeutralButton(this.context.getString(R.string.close)) { di, _ ->
                di.dismiss()
            }
            .setPositiveButton(this.context.getString(R.string.retry)) { di, _ ->
                di.dismiss()
                // The dialog is dismissed first, so anything retry() shows does not stack on top
                // of this one. The base retry() does nothing.
                this.retry()
            }.show()
    }

    /**
     * NetworkException.message(context) ignores any stored message, so this dialog always shows
     * the localized connection hint.
     */
    open fun onNetworkError(exception: NetworkException) {
        MaterialAlertDialogBuilder(this.context)
            .setTitle(exception.title(this.context))
            .setMessage(exception.message(this.context))
            .setNeutralButton(this.context.getString(R.string.close)) { di, _ ->
                di.dismiss()
            }
            .setPositiveButton(this.context.getString(R.string.retry)) { di, _ ->
                di.dismiss()
                // Dismisses first, then hands control to the subclass's retry().
                this.retry()
            }.show()
    }

    /**
     * Offers only a close button, unlike the timeout and network dialogs.
     */
    open fun onTooManyRequestError(exception: TooManyRequestException) {
        MaterialAlertDialogBuilder(this.context)
            .setTitle(exception.title(this.context))
            .setMessage(exception.message(this.context))
            .setNeutralButton(this.context.getString(R.string.close)) { di, _ ->
                di.dismiss()
            }.show()
    }

    /**
     * A server-supplied message becomes the title through message(context) and also appears in the
     * body after the code.
     */
    open fun onInternalServerError(exception: InternalServerException) {
        MaterialAlertDialogBuilder(this.context)
            .setTitle(exception.message(this.context))
            .setMessage("${exception.code} : ${exception.message}")
            .setNeutralButton(this.context.getString(R.string.close)) { di, _ ->
                di.dismiss()
            }.show()
    }

    /**
     * Offers only a close button, built from the exception's title() and message(context).
     */
    open fun onServiceUnavailableError(exception: ServiceUnavailableException) {
        MaterialAlertDialogBuilder(this.context)
            .setTitle(exception.title(this.context))
            .setMessage(exception.message(this.context))
            .setNeutralButton(this.context.getString(R.string.close)) { di, _ ->
                di.dismiss()
            }.show()
    }

    /**
     * Gateway timeouts get a retry button, the same as request timeouts and network errors.
     */
    open fun onGatewayTimeoutError(exception: GatewayTimeoutException) {
        MaterialAlertDialogBuilder(this.context)
            .setTitle(exception.title(this.context))
            .setMessage(exception.message(this.context))
            .setNeutralButton(this.context.getString(R.string.close)) { di, _ ->
                di.dismiss()
            }
            .setPositiveButton(this.context.getString(R.string.retry)) { di, _ ->
                di.dismiss()
                // Dismisses first, then calls the subclass's retry().
                this.retry()
            }.show()
    }

    /**
     * Close only dismisses the dialog, and nothing here blocks further use of the app.
     */
    open fun onVersionNotSupportedError(exception: VersionNotSupportedException) {
        MaterialAlertDialogBuilder(this.context)
            .setTitle(exception.title(this.context))
            .setMessage(exception.message(this.context))
            .setNeutralButton(this.context.getString(R.string.close)) { di, _ ->
                di.dismiss()
            }
            .setPositiveButton(this.context.getString(R.string.update_now)) { di, _ ->
                di.dismiss()
                // The store page opens after the dialog is gone, using the handler's context.
                this@ExceptionHandler.context.openSelfStoreLocation()
            }.show()
    }

    /**
     * A hook for the three retry buttons. It is a no-op unless a subclass overrides it, and then
     * those buttons only close the dialog.
     */
    open fun retry() {}
}
