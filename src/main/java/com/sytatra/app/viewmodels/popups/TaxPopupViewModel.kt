/*
 * Holds the form for a tax popup and publishes its State through LiveData. State starts at
 * Initializing, and initialize moves it to Initialized with the given tax, or to Failure when none
 * is given.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sytatra.app.models.subs.Tax
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.TaxForm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaxPopupViewModel(application: Application) : BaseViewModel(application) {

    val mForm: TaxForm = TaxForm()

    /**
     * The initial value lets observers see Initializing at once, before initialize has run.
     */
    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state

    sealed class State {
        object Initializing: State()
        data class Initialized(val tax: Tax): State()
        object Failure : State()
    }

    /**
     * Launches on the IO dispatcher but switches to Main for the assignment, because
     * LiveData.value may only be set on the main thread. A null tax yields Failure; any other tax
     * yields Initialized wrapping it.
     */
    fun initialize(tax: Tax?): Job = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            _state.value = when {
                tax != null -> State.Initialized(tax)
                else -> State.Failure
            }
        }
    }
}
