/*
 * Drives an account-deletion screen: initialize moves the exposed state from Initializing to
 * Initialized, and delete sends the password to the user repository and hands its outcome to the
 * caller. Both start on the IO dispatcher and switch to Main before touching state or callbacks.
 */
package com.sytatra.app.viewmodels.settings.securities

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.repositories.users.UserRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecuritySettingDeleteAccountViewModel(application: Application) : BaseViewModel(application) {
    private val mUserRepository = UserRepository(application)

    /**
     * Only this class and its module write to the state; observers get the read-only mState view.
     */
    internal val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> = _state

    fun initialize(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                // LiveData.value must be set on the main thread, hence the switch from IO.
                _state.value = State.Initialized
            }
        }
    }

    sealed class State {
        object Initializing : State()
        object Initialized : State()
        object Failure : State()
    }

    /**
     * The caller receives Result.success(Unit) or a failure carrying the repository's exception.
     */
    fun delete(password: String, response: (Result<Unit>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            mUserRepository.deleteAccount(password) {result ->
                result.onSuccess {
                    // Main 스레드에서 response 호출
                    withContext(Dispatchers.Main) {
                        response(Result.success(Unit))
                    }
                }
                result.onFailure { e ->
                    // Main 스레드에서 response 호출
                    withContext(Dispatchers.Main) {
                        response(Result.failure(e))
                    }
                }
            }
        }
    }
}
