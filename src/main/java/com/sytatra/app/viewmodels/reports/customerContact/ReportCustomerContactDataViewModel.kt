/*
 * Holds a list of clients that is passed in from outside, together with a load state. The state
 * starts as Initializing, and setClients moves it to Initialized.
 */
package com.sytatra.app.viewmodels.reports.customerContact

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sytatra.app.models.Client
import com.sytatra.app.viewmodels.BaseViewModel

class ReportCustomerContactDataViewModel(application: Application) : BaseViewModel(application) {
    sealed class State {
        object Initializing : State()
        object Failure : State()
        object Initialized : State()
    }

    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> = _state

    private val _clients = MutableLiveData<List<Client>>()
    val mClients: LiveData<List<Client>> = _clients

    /**
     * The list is set before the state, so an observer that reacts to Initialized already finds
     * the clients. Call this on the main thread, because it sets value.
     */
    fun setClients(clients: List<Client>) {
        _clients.value = clients
        _state.value = State.Initialized
    }
}
