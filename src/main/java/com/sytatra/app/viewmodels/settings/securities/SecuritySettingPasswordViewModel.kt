/*
 * Backs a password-change screen: it exposes a state that starts as Initializing and holds a
 * change-password form object. initialize() moves the state to Initialized. update() and logout()
 * run their repository calls on the IO dispatcher and return the outcome through a caller callback
 * on the main thread.
 */
package com.sytatra.app.viewmodels.settings.securities

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.api.responses.ActionResponse
import com.sytatra.app.repositories.auth.LoginRepository
import com.sytatra.app.repositories.users.UserRepository
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.ChangePasswordForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecuritySettingPasswordViewModel(application: Application) : BaseViewModel(application) {

    sealed class State {
        object Initializing : State()
        object Initialized : State()
        object Failure : State()
    }

    private val mUserRepository = UserRepository(application)

    private val mLoginRepository = LoginRepository(application)

    private val _state = MutableLiveData<State?>(State.Initializing)

    val mState: LiveData<State?> = this._state

    private var _form = ChangePasswordForm()

    val mForm: ChangePasswordForm = this._form

    fun initialize() = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            // Setting LiveData.value is only allowed on the main thread, so the switch back from
            // IO is needed here.
            _state.value = State.Initialized
        }
    }

    fun update(
        current_password: String,
        password: String,
        password_confirmation: String,
        response: (Result<String>) -> Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        mUserRepository.updatePassword(current_password, password, password_confirmation) { result ->
            withContext(Dispatchers.Main) {
                // On success the value is cast to ActionResponse, and only its message text
                // reaches the caller.
                if (result.isSuccess) response(Result.success((result.getOrNull() as ActionResponse).message))
                // A successful Result carries no exception, so exactly one of these two branches
                // calls back.
                result.exceptionOrNull()?.let { response(Result.failure(it)) }
            }
        }
    }

    /**
     * With the callback left null, logout still runs and its outcome is discarded.
     */
    fun logout(response: ((Result<Unit>) -> Unit)? = null) = viewModelScope.launch(Dispatchers.IO) {
        mLoginRepository.logout { result ->
            withContext(Dispatchers.Main) {
                if (result.isSuccess) response?.invoke(Result.success(result.getOrNull() as Unit))
                result.exceptionOrNull()?.let { response?.invoke(Result.failure(it)) }
            }
        }
    }
}
