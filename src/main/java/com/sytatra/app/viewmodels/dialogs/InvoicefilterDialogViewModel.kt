/*
 * Holds the state for an invoice filter dialog in the same way as the estimate variant. initialize
 * reads the business for mAppbook.businessId on the IO dispatcher. It then publishes Initialized,
 * with the filter and business, or Failure when either is null, through mState. _state stays
 * Initializing until that job finishes, and mClients streams the client list independently.
 */
package com.sytatra.app.viewmodels.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.Business
import com.sytatra.app.models.Client
import com.sytatra.app.models.filters.InvoiceFilter
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.clients.ClientRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoicefilterDialogViewModel(application: Application) : BaseViewModel(application) {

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
        data class Initialized(val filter: InvoiceFilter, val business: Business) : State()
    }

    // Repositories
    private val mBusinessRepository = BusinessRepository(application)
    private val mClientRepository = ClientRepository(application)

    // Data
    internal val _state = MutableLiveData<State>(State.Initializing)

    // Live data
    val mState: LiveData<State> get() = _state
    /**
     * The flow is collected on the IO dispatcher while the LiveData is observed, so clients arrive
     * whether or not initialize has run.
     */
    val mClients: LiveData<List<Client>> = mClientRepository.flowMultiple().asLiveData(Dispatchers.IO)

    fun initialize(filter: InvoiceFilter?): Job = viewModelScope.launch(Dispatchers.IO) {
        val business = mBusinessRepository.getById(mAppbook.businessId)

        // A single main-thread write picks the outcome: a null filter or a null business lookup
        // yields Failure.
        withContext(Dispatchers.Main) {
            _state.value = if (filter != null && business != null)
                State.Initialized(filter, business)
            else
                State.Failure
        }
    }
}
