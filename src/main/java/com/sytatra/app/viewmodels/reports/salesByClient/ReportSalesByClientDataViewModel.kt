/*
 * Holds Rsbc report rows that are passed in from outside, together with a load state. The state
 * starts as Initializing, and setRsbcs moves it to Initialized.
 */
package com.sytatra.app.viewmodels.reports.salesByClient

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sytatra.app.models.reports.Rsbc
import com.sytatra.app.viewmodels.BaseViewModel

class ReportSalesByClientDataViewModel(application: Application) : BaseViewModel(application) {
    sealed class State {
        object Initializing : State()
        object Failure : State()
        object Initialized : State()
    }

    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> = _state

    private val _rsbcs = MutableLiveData<List<Rsbc>>()
    val mRsbcs: LiveData<List<Rsbc>> = _rsbcs

    /**
     * The rows are set before the state, so observers of Initialized already see them. Call this
     * on the main thread.
     */
    fun setRsbcs(rsbcs: List<Rsbc>) {
        _rsbcs.value = rsbcs
        _state.value = State.Initialized
    }
}
