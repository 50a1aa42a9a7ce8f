/*
 * Holds a client filter dialog's state as LiveData that starts at Initializing, then becomes
 * Initialized with the given filter, or Failure if initialize receives null. Views observe mState;
 * each initialize call launches on IO but switches to Main before writing.
 */
package com.sytatra.app.viewmodels.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.filters.ClientFilter
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClientfilterDialogViewModel(application: Application) : BaseViewModel(application) {

    sealed class State {
        object Initializing : State()
        data class Initialized(val filter: ClientFilter) : State()
        object Failure : State()
    }

    private val _state: MutableLiveData<State> = MutableLiveData(State.Initializing)
    val mState: LiveData<State> = _state

    fun initialize(filter: ClientFilter?) = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            // Assigning value directly needs the main thread, which the surrounding withContext
            // provides.
            _state.value = when {
                filter != null -> State.Initialized(filter)
                else -> State.Failure
            }
        }
    }
}
