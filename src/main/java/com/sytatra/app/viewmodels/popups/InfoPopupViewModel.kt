/*
 * Holds the state for an info popup. It keeps a form object and a LiveData state that moves from
 * Initializing to either Initialized, carrying the info and its model name, or Failure. Callers
 * observe mState and call initialize with the values to show.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.subs.Info
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.InfoForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InfoPopupViewModel(application: Application) : BaseViewModel(application) {

    private val _form = InfoForm()
    val mForm: InfoForm get() = _form

    sealed class State{
        object Initializing : State()
        data class Initialized(val info: Info, val model: String) : State()
        object Failure: State()
    }

    private val _state = MutableLiveData<State?>(State.Initializing)
    val mState: LiveData<State?> get() = _state

    /**
     * Work runs on IO, but each state write switches to Main because LiveData.value must be set on
     * the main thread.
     */
    fun initialize(info: Info?, model: String?) = viewModelScope.launch(Dispatchers.IO) {
        // Only invoice and estimate models are accepted
        if(info == null || model == null
            || !listOf("Invoice", "Estimate").contains(model)){
            // Null inputs end in Failure, and so does any other model name; the check is
            // case-sensitive, so "invoice" fails. return@launch stops the coroutine before the
            // success write.
            withContext(Dispatchers.Main){ _state.value = State.Failure }
            return@launch
        }
        withContext(Dispatchers.Main){ _state.value = State.Initialized(info, model) }
    }

}
