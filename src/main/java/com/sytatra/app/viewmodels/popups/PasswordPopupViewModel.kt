/*
 * Holds the observable state of a password popup, which starts as Initializing. initialize
 * publishes an Initialized state that carries the given password and protection flag.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasswordPopupViewModel(application: Application) : BaseViewModel(application)
{
    sealed class State
    {
        object Initializing : State()
        object Failure : State()
        data class Initialized(val password: String?, val passwordProtected: Boolean) : State()
    }

    private val _state: MutableLiveData<State> = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state

    fun initialize(password: String?, passwordProtected: Boolean): Job = viewModelScope.launch(Dispatchers.IO) {
        // The coroutine starts on IO, but LiveData.value may only be set on the main thread, so
        // the write switches to Main.
        withContext(Dispatchers.Main) {
            _state.value = State.Initialized(password, passwordProtected)
        }
    }
}
