/*
 * Loads the current session's container on the IO dispatcher and publishes its user through a
 * LiveData state that starts as Initializing. The state reaches Initialized only after initialize
 * is called, and the user is null whenever the container is null.
 */
package com.sytatra.app.viewmodels.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.User
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecuritySettingViewModel(application: Application) : BaseViewModel(application) {

    private val mSessionRepository = SessionRepository(application)

    val mState get() = _state as LiveData<State>
    private val _state = MutableLiveData<State>(State.Initializing)

    fun initialize() = viewModelScope.launch(
        context = Dispatchers.IO
    ) {
        val container = mSessionRepository.getContainer()

        // LiveData.value may only be assigned on the main thread, so the result is moved back to
        // Main before it is stored.
        withContext(
            context = Dispatchers.Main
        ){
            _state.value = State.Initialized(
                user = container?.user
            )
        }
    }

    sealed class State {
        object Initializing : State()
        data class Initialized(var user: User?) : State()
        object Failure : State()
    }
}
