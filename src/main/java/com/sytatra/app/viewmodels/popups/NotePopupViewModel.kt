/*
 * Drives a note popup through a State LiveData that starts at Initializing. initialize passes the
 * given note, which may be null, to observers inside Initialized.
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

class NotePopupViewModel(application: Application) : BaseViewModel(application) {

    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> = _state

    fun initialize(note: String?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // The coroutine starts on IO, but LiveData.value may only be set on the main thread,
            // so this switch is needed.
            withContext(Dispatchers.Main) {
                _state.value = State.Initialized(note)
            }
        }

    sealed class State {
        object Initializing : State()
        object Failure : State()

        data class Initialized(val note: String?) : State()
    }
}
