/*
 * Holds the monthly sales-by-date rows for display, along with a load state that observers can
 * watch. The state starts as Initializing, and setRsbds publishes a list and then moves the state
 * to Initialized.
 */
package com.sytatra.app.viewmodels.reports.salesByDate

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sytatra.app.models.reports.Rsbd
import com.sytatra.app.viewmodels.BaseViewModel

class ReportSalesByDateDataViewModel(application: Application) : BaseViewModel(application) {

    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state

    private val _rsbds = MutableLiveData<List<Rsbd>>()
    val mRsbds: LiveData<List<Rsbd>> get() = _rsbds
    /**
     * Uses LiveData.setValue, so call it on the main thread. The rows are set before the state, so
     * an observer that reacts to Initialized already sees the new list.
     */
    fun setRsbds(rsbds: List<Rsbd>) {
        _rsbds.value = rsbds
        _state.value = State.Initialized
    }

    sealed class State {
        object Initializing : State()
        object Initialized : State()
        object Failure : State()
    }

}
