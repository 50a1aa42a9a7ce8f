package com.sytatra.app.viewmodels.invoices

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Client
import com.sytatra.app.models.relationships.invoices.InvoiceDetails
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.BaseViewModel

import kotlin.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoiceShowViewModel(application: Application): BaseViewModel(application) {

    // Variables
    private val invoiceRepository = InvoiceRepository(application)

    // States
    sealed class State {
        object Initializing: State()
        object Initialized: State()
        object Failure: State()
    }

    // Live data
    private val _state     = MutableLiveData<State>(State.Initializing)
    var  mState: LiveData<State> = _state

    // Live data
    private val _uuid = MutableLiveData<String>()
    /**
     * Re-subscribes to the repository flow each time the uuid changes and drops the previous one.
     * Nothing loads until initialize sets a uuid.
     */
    private val _invoiceDetails = _uuid.switchMap {
        // A null uuid gives a source that never holds a value, so observers get no emission.
        if (it == null) MutableLiveData<InvoiceDetails>() else
            invoiceRepository.flowDetailsByUuid(it).asLiveData(Dispatchers.IO)
    }
    val mInvoiceDetails: LiveData<InvoiceDetails?> = _invoiceDetails

    /**
     * Initialize the viewModel
     *
     * @param uuid a unique string key representing the current invoice
     */
    fun initialize(uuid: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // the invoice
        val invoice = invoiceRepository.getByUuid(uuid)
        // An unknown uuid leaves _uuid unset, so the details never start loading.
        if (invoice == null) {
            withContext(Dispatchers.Main) {
                _state.value = State.Failure
            }
            return@launch
        }

        // setValue must run on the main thread. The uuid is set before Initialized so the details
        // source is switched before observers see the new state.
        withContext(Dispatchers.Main) {
            _uuid.value = uuid
            _state.value = State.Initialized
        }
    }

    /**
     * Delete the current invoice
     *
     * @param response a callback method that will be called with the response
     */
    fun delete(response: ((Result<String>) -> Unit)): Job = viewModelScope.launch(Dispatchers.IO) {
        // get the current invoice
        val invoice = _invoiceDetails.value?.invoice
        // The details value is only filled once the flow has emitted while observed. Until then
        // delete touches nothing and reports NotfoundException.
        if (invoice != null) {
            // delete the invoice
            invoiceRepository.delete(invoice)

            // respond
            withContext(Dispatchers.Main) {
                response.invoke(Result.success(invoice.uuid))
            }
            return@launch
        }

        // send response for failure
        withContext(Dispatchers.Main) {
            response.invoke(Result.failure(NotfoundException()))
        }
    }

    /**
     * Get the associated client from an invoice
     *
     * @return @see [Client] or @see [null]
     */
    fun getClient(): Client? = _invoiceDetails.value?.invoice?.client

    // Formatting
    fun formatDate(context: Context, date: String?): String? = date?.let { Carbon.parse(it).formatLocal(context) }
    /**
     * A null amount returns null rather than a formatted zero.
     */
    fun formatMoney(context: Context, amount: Double?) = amount?.let { Numter(context).formatCurrency(it) }
}
