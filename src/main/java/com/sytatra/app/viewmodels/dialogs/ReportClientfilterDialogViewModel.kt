/*
 * Holds the state of a report client filter dialog, starting as Initializing. initialize sets the
 * state to Initialized with the given filter, or to Failure when the filter is null.
 */
package com.sytatra.app.viewmodels.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.filters.ReportClientFilter
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportClientfilterDialogViewModel(application: Application) : BaseViewModel(application) {

    sealed class State {
        data class Initialized(val filter: ReportClientFilter) : State()
        object Initializing : State()
        object Failure : State()
    }

    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state

    /**
     * Both branches switch to Main because LiveData.value may only be assigned on the main thread.
     * A later call replaces the state from the earlier one.
     */
    fun initialize(filter: ReportClientFilter?): Job = viewModelScope.launch(Dispatchers.IO) {
        if (filter == null)
            withContext(Dispatchers.Main) {
                _state.value = ReportClientfilterDialogViewModel.State.Failure
            }
        else
            withContext(Dispatchers.Main) {
                _state.value = ReportClientfilterDialogViewModel.State.Initialized(filter)
            }
    }
}
