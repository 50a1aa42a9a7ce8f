/*
 * Holds a confirmation dialog's state as LiveData that starts at Initializing, then becomes
 * Initialized with a status, title and description, or Failure if any of the three is null. Views
 * observe mState while initialize launches its work on the IO dispatcher.
 */
package com.sytatra.app.viewmodels.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmationDialogViewModel(application: Application) : BaseViewModel(application) {

    sealed class State {
        object Initializing : State()
        data class Initialized(val status: Int, val title: String, val description: String) :
            State()

        object Failure : State()
    }

    private val _state: MutableLiveData<State> = MutableLiveData(State.Initializing)
    val mState: LiveData<State> = _state

    fun initialize(status: Int?, title: String?, description: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            // One null is enough: status 2 with a non-null description but a null title still
            // yields Failure.
            if (status == null || title == null || description == null) {
                // Still on the IO dispatcher here, so the value has to be posted
                _state.postValue(State.Failure)
            } else {
                withContext(Dispatchers.Main) {
                    // Set synchronously on Main, whereas the posted Failure is applied later on
                    // the main thread.
                    _state.value = State.Initialized(status, title, description)
                }
            }
        }
}
