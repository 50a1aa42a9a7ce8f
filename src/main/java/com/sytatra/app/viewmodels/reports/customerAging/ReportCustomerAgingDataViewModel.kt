/*
 * Holds a list of Rca rows that is handed in from outside and exposes it as read-only LiveData,
 * together with a state that tells observers when the rows are ready.
 */
package com.sytatra.app.viewmodels.reports.customerAging

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sytatra.app.models.reports.Rca
import com.sytatra.app.viewmodels.BaseViewModel

class ReportCustomerAgingDataViewModel(application: Application) : BaseViewModel(application) {

    sealed class State {
        object Failure : State()
        object Initializing : State()
        object Initialized : State()
    }

    /**
     * Starts as Initializing, and only setRcas moves it on, to Initialized.
     */
    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state

    private val _rcas = MutableLiveData<List<Rca>>()
    val mRcas: LiveData<List<Rca>> get() = _rcas

    /**
     * Sets the rows before the state, so an observer reacting to Initialized already finds the
     * list in mRcas; both writes use value, so call this on the main thread.
     */
    fun setRcas(rcas: List<Rca>) {
        _rcas.value = rcas
        _state.value = State.Initialized
    }
}
