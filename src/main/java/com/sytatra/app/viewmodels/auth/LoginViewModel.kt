/*
 * Runs login and logout through LoginRepository on the IO dispatcher inside viewModelScope, then
 * hands each outcome to a caller callback on the main thread. Both methods return the launched
 * Job, so callers can cancel or join it.
 */
package com.sytatra.app.viewmodels.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sytatra.app.extentions.deviceName
import com.sytatra.app.models.User
import com.sytatra.app.repositories.auth.LoginRepository
import com.sytatra.app.views.forms.auth.LoginForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    private val mLoginRepository = LoginRepository(application)

    private var _form: LoginForm = LoginForm()
    val mForm: LoginForm
        get() = _form

    /**
     * Only the user field of the repository's success value reaches the caller; a failure's
     * exception is passed on unchanged.
     */
    fun login(email: String, password: String, response: (Result<User>) -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO) {
            mLoginRepository.login(
                email,
                password,
                getApplication<Application>().deviceName()
            ) { loginResult ->
                withContext(Dispatchers.Main) {
                    // A Result is either success or failure, so exactly one branch calls response,
                    // and getOrThrow cannot throw here.
                    if (loginResult.isSuccess) {
                        val user = loginResult.getOrThrow().user
                        response(Result.success(user))
                    }
                    loginResult.exceptionOrNull()?.let { exception ->
                        response(Result.failure(exception))
                    }
                }
            }
        }

    /**
     * With the default null response, logout still runs but both branches do nothing.
     */
    fun logout(response: ((Result<Unit>) -> Unit)? = null): Job = viewModelScope.launch(Dispatchers.IO) {
        mLoginRepository.logout { logoutResult ->
            withContext(Dispatchers.Main) {
                if (logoutResult.isSuccess) {
                    response?.invoke(Result.success(logoutResult.getOrThrow()))
                }
                logoutResult.exceptionOrNull()?.let { exception ->
                    response?.invoke(Result.failure(exception))
                }
            }
        }
    }
}
