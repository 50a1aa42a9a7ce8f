/*
 * Receives the password update outcome: hides the preloader, leaves the screen by a back press on
 * success, and passes any failure to handleException with the fragment's exception handler.
 */
package com.sytatra.app.views.fragments.settings.securities

import com.sytatra.app.extentions.handleException

internal class PasswordUpdateResultHandler(
    private val fragment: SecuritySettingPasswordFragment,
) : Function1<Result<String>, Unit> {
    override fun invoke(result: Result<String>) {
        fragment.preloader(false)

        if (result.isSuccess) {
            fragment.requireActivity().onBackPressed()
        }

        result.exceptionOrNull()?.let { exception ->
            fragment.handleException(exception, fragment.mExceptionHandler)
        }
    }
}
