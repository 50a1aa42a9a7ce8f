/*
 * Holds the state for an estimate filter dialog. initialize looks up the business for
 * mAppbook.businessId on the IO dispatcher. It then moves mState from Initializing to Initialized,
 * carrying the filter and business, or to Failure when either is null. mClients streams the client
 * list separately from that sequence.
 */
package com.sytatra.app.viewmodels.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.Business
import com.sytatra.app.models.Client
import com.sytatra.app.models.filters.EstimateFilter
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.clients.ClientRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EstimatefilterDialogViewModel(
        application: Application
) : BaseViewModel(application) {

    /**
     * State of a ViewModel.
     */
    sealed class State {

        /**
         * ViewModel has not finished initializing.
         */
        object Initializing : State()

        /**
         * ViewModel failed to initialize.
         */
        object Failure : State()

        /**
         * ViewModel has finished initializing.
         */
        data class Initialized(val filter: EstimateFilter, val business: Business) : State()
    }

    // Repositories
    private val mBusinessRepository = BusinessRepository(application)
    private val mClientRepository = ClientRepository(application)

    // Data
    internal val _state = MutableLiveData<State>(State.Initializing)

    // Live data
    val mState: LiveData<State> get() = _state
    /**
     * The flow is collected on the IO dispatcher only while the LiveData has active observers, and
     * it does not wait for initialize.
     */
    val mClients: LiveData<List<Client>> = mClientRepository.flowMultiple().asLiveData(Dispatchers.IO)

    fun initialize(filter: EstimateFilter?): Job = viewModelScope.launch(Dispatchers.IO) {
        val business = mBusinessRepository.getById(mAppbook.businessId)

        // A null filter fails even if the business lookup succeeds, so calling initialize(null)
        // always ends in Failure.
        if (filter == null || business == null) {
            // A LiveData value must be set on the main thread, so each state write switches from
            // IO first.
            withContext(Dispatchers.Main) { _state.value = State.Failure }
            return@launch
        }

        withContext(Dispatchers.Main) {
            _state.value = State.Initialized(filter, business)
        }
    }
}
