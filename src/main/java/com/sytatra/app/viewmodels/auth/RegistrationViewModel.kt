/*
 * Registers a user by passing the entered fields and the device name to a repository on an IO
 * coroutine, then returns the outcome through a callback on the main thread. The returned Job lets
 * the caller cancel it. It is tied to viewModelScope, so it also ends when the view model is
 * cleared.
 */
package com.sytatra.app.viewmodels.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sytatra.app.api.responses.auth.RegistrationResponse
import com.sytatra.app.extentions.deviceName
import com.sytatra.app.repositories.auth.RegistrationRepository
import com.sytatra.app.views.forms.auth.RegistrationForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegistrationViewModel(application: Application) : AndroidViewModel(application) {
    private val mRegistrationRepository = RegistrationRepository(application)

    /**
     * Form state lives here so it survives configuration changes; mForm exposes it through a
     * getter only.
     */
    private var _form = RegistrationForm()
    val mForm: RegistrationForm
        get() = _form

    fun register(
        first_name: String,
        last_name: String,
        email: String,
        password: String,
        password_confirmation: String,
        response: (result: Result<RegistrationResponse>) -> Unit
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // The repository's callback must be a suspend lambda, because withContext is called inside
        // it.
        mRegistrationRepository.register(
            first_name,
            last_name,
            email,
            password,
            password_confirmation,
            getApplication<Application>().deviceName()
        ) {
            // Deliver the repository result to the caller on the main thread
            withContext(Dispatchers.Main) {
                // A Result is either a success or a failure, so exactly one of these two branches
                // calls response.
                if (it.isSuccess) response(Result.success(it.getOrThrow()))
                it.exceptionOrNull()?.let { exception: Throwable ->
                    response(Result.failure(exception))
                }
            }
        }
    }
}
