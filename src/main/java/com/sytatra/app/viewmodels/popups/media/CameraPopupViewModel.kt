/*
 * Tracks the setup of a camera popup, which initialize drives from Initializing to Initialized
 * when given a file Uri, or to Failure when the Uri is null. mFile throws if it is read before a
 * successful initialize.
 */
package com.sytatra.app.viewmodels.popups.media

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraPopupViewModel(application: Application): BaseViewModel(application) {

    sealed class State {
        data object Initializing : State()
        data object Initialized: State()
        data object Failure : State()
    }

    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state

    private lateinit var _file: Uri
    val mFile: Uri get() = _file

    /**
     * Although the coroutine is launched on IO, all of its work switches to Main, because
     * LiveData.value may only be set on the main thread. The returned Job lets callers wait for it
     * or cancel it.
     */
    fun initialize(file: Uri?): Job = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            if (file != null) {
                _file = file
                _state.value = State.Initialized
            } else {
                _state.value = State.Failure
            }
        }
    }
}
