/*
 * Drives an email verification screen: a State published through LiveData starts at Initializing
 * and moves to Initialized once initialize finishes. With a cross-check, the profile is fetched
 * from the server and, when the email is already verified, its verification timestamp is copied
 * onto the locally stored user before the state is published. The send and verify methods run
 * repository calls on the IO dispatcher and hand each Result to the caller's callback on the main
 * thread. All work runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.sytatra.app.viewmodels.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.api.responses.ActionResponse
import com.sytatra.app.models.User
import com.sytatra.app.repositories.auth.EmailVerificationRepository
import com.sytatra.app.repositories.users.UserRepository
import com.sytatra.app.views.forms.auth.EmailVerificationForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailVerificationViewModel(application: Application) : AndroidViewModel(application) {

    private val mUserRepository = UserRepository(application)
    private val mEmailVerificationRepository = EmailVerificationRepository(application)

    // State - LiveData
    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state

    // Form
    private val _form = EmailVerificationForm()
    /**
     * The form lives as long as the view model, so its values outlive configuration changes of the
     * screen.
     */
    val mForm: EmailVerificationForm get() = _form

    /**
     * Initializes the ViewModel, optionally checking the user's profile on the server first.
     */
    fun initialize(crossCheck: Boolean): Job {
        // Work starts on IO, and every LiveData write switches to Main because setting value is
        // only allowed on the main thread.
        return viewModelScope.launch(Dispatchers.IO) {

            // Initialize without checking the profile on the server
            if (!crossCheck) {
                withContext(Dispatchers.Main) {
                    _state.value = State.Initialized()
                }
                return@launch
            }

            // Calling withContext inside this callback requires it to be a suspending lambda.
            mUserRepository.showProfileInformation { response ->

                // Check if the request failed
                if (response.isFailure) {
                    // A failed fetch still ends in Initialized, with no user, so the screen never
                    // stays in Initializing.
                    withContext(Dispatchers.Main) {
                        _state.value = State.Initialized()
                    }
                    return@showProfileInformation
                }

                // Get user from response
                val user = response.getOrThrow()

                // Check if email is verified
                if (user.email_verified_at == null) {
                    // An unverified user is passed on so the screen can ask for a code, and the
                    // local copy is left untouched.
                    withContext(Dispatchers.Main) {
                        _state.value = State.Initialized(user)
                    }
                    return@showProfileInformation
                }

                // Ensure local database is updated with our fetch of the user
                val localUser = mUserRepository.getById(user.id)
                // Only email_verified_at is copied, and when no local user has this id nothing is
                // written.
                localUser?.email_verified_at = user.email_verified_at
                if (localUser != null) {
                    mUserRepository.update(localUser, false)
                }

                withContext(Dispatchers.Main) {
                    _state.value = State.Initialized(user)
                }
            }
        }
    }

    /**
     * Sends a new verification code to the user's email address.
     */
    fun sendEmailVerificationCode(response: (Result<ActionResponse>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            mEmailVerificationRepository.sendEmailVerificationCode { result ->

                withContext(Dispatchers.Main) {
                    // A Result holds a non-null ActionResponse or an exception, never both, so
                    // exactly one of these two branches calls the callback.
                    result.getOrNull()?.let { actionResponse ->
                        response(Result.success(actionResponse))
                    }
                    result.exceptionOrNull()?.let { exception ->
                        response(Result.failure(exception))
                    }
                }
            }
        }
    }

    /**
     * Verifies the email for the provided user and code.
     */
    fun verifyEmail(user: User, code: String, response: (Result<ActionResponse>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The user and code are passed through as given, and the result reaches the caller the
            // same way as in sendEmailVerificationCode.
            mEmailVerificationRepository.verifyEmail(user, code) { result ->

                // Proxy the response
                withContext(Dispatchers.Main) {
                    result.getOrNull()?.let { actionResponse ->
                        response(Result.success(actionResponse))
                    }
                    result.exceptionOrNull()?.let { exception ->
                        response(Result.failure(exception))
                    }
                }
            }
        }
    }

    // State
    sealed class State {
        object Initializing : State()
        /**
         * user stays null when no cross-check was made or the profile fetch failed.
         */
        data class Initialized(var user: User? = null) : State()
        object Failure : State()
    }
}
