/*
 * Checks the label and model given to a popup and publishes the outcome as LiveData state.
 * initialize runs its check on a background coroutine, then sets the state on the main thread. The
 * new state is either Initialized, which carries the label and model, or Failure. mForm exposes a
 * form created with the view model.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.subs.Label
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.LabelForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LabelPopupViewModel(application: Application) : BaseViewModel(application) {
    
    sealed class State {
        object Initializing : State()
        data class Initialized(val label: Label, val model: String) : State()
        object Failure : State()
    }
    
    /****************************************************************************************************/
    // Initialization
    fun initialize(label: Label?, model: String?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Only the exact text "Invoice" or "Estimate" passes. A null label or model, or any
            // other text, gives Failure.
            if (label == null || model == null || !listOf("Invoice", "Estimate").contains(model)) {
                withContext(Dispatchers.Main) {
                    _state.value = State.Failure
                }
            } else {
                withContext(Dispatchers.Main) {
                    // The label and model travel inside the state itself, so observers receive
                    // them together with the state change.
                    _state.value = State.Initialized(label, model)
                }
            }
        }
    }
    
    /****************************************************************************************************/
    // Private Properties
    private var _state = MutableLiveData<State>(State.Initializing)
    private var _form = LabelForm()
    
    /****************************************************************************************************/
    // Public Properties
    val mForm: LabelForm get() { return this._form }
    var mState: LiveData<State> = this._state
}
