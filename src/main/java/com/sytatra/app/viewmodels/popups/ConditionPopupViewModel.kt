/*
 * Holds a condition popup's display state as LiveData, starting at Initializing and moving to
 * Initialized with the given condition once initialize runs.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConditionPopupViewModel(application: Application) :
    BaseViewModel(application) {

    sealed class State {

        data class Initialized(val condition: String?) : State()

        object Initializing : State()

        object Failure : State()

    }

    private val _state: MutableLiveData<State> = MutableLiveData(State.Initializing)

    val mState: LiveData<State> = _state

    /**
     * Work starts on the IO dispatcher but switches to Main, since LiveData.value may only be set
     * on the main thread; a null condition is kept as is.
     */
    fun initialize(condition: String?) = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) { _state.value = State.Initialized(condition) }
    }

}
