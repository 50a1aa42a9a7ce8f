/*
 * Handles the outcome of the profile update that FormSubmitHandler starts.
 */
package com.sytatra.app.views.fragments.settings.securities

import com.sytatra.app.extentions.handleException
import com.sytatra.app.models.User

class FormUpdateCallback(
    private val fragment: SecuritySettingProfileFragment,
) : (Result<User>) -> Unit {

    override fun invoke(result: Result<User>) {
        // The preloader is hidden for both success and failure. On success the activity performs
        // back navigation, and a failure goes to the fragment's exception handler.
        fragment.preloader(false)
        if (result.isSuccess) {
            val user = result.getOrThrow()
            fragment.requireActivity().onBackPressed()
        }
        result.exceptionOrNull()?.let { e ->
            fragment.handleException(e, fragment.mExceptionHandler)
        }
    }
}
