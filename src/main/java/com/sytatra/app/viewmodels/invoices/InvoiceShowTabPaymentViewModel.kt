/*
 * Tracks a payment tab's setup state and exposes one invoice as LiveData. initialize runs on the
 * IO dispatcher, then on the main thread either marks Failure for a null uuid or stores the uuid
 * and marks Initialized. Storing the uuid makes the switchMap subscribe to the repository's flow
 * for that invoice.
 */
package com.sytatra.app.viewmodels.invoices

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.Invoice
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoiceShowTabPaymentViewModel(application: Application) : BaseViewModel(application) {
    sealed class State {
        object Initializing : State()
        object Initialized : State()
        object Failure : State()
    }

    /* * * * * 
    * Late initialization 
    * * * * */

    fun initialize(uuid: String?) = viewModelScope.launch(Dispatchers.IO) {
        // A null uuid leaves _uuid empty, so mInvoice never emits.
        if (uuid == null) {
            withContext(Dispatchers.Main) {
                _state.value = InvoiceShowTabPaymentViewModel.State.Failure
            }
        } else {
            // LiveData.value must be set on the main thread, which is why this switches away from
            // IO.
            withContext(Dispatchers.Main) {
                _uuid.value = uuid
                _state.value = InvoiceShowTabPaymentViewModel.State.Initialized
            }
        }
    }


    /* * * * * 
    * Lives 
    * * * * */

    val _state: MutableLiveData<InvoiceShowTabPaymentViewModel.State> =
        MutableLiveData<InvoiceShowTabPaymentViewModel.State>(InvoiceShowTabPaymentViewModel.State.Initializing)
    var mState: LiveData<InvoiceShowTabPaymentViewModel.State> = _state

    val _uuid: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * Each new uuid drops the previous repository stream. mInvoiceRepository is declared below,
     * but it is read only when _uuid emits, after construction.
     */
    private val _invoice: LiveData<Invoice> = _uuid.switchMap {
        when (it) {
            null -> MutableLiveData<Invoice>()
            else -> mInvoiceRepository
                .flowByUuid(it)
                .asLiveData(Dispatchers.IO)
        }
    }

    val mInvoice: LiveData<Invoice>
        get() {
            return _invoice
        }


    /* * * * * 
    * Repositories
    * * * * */

    private val mInvoiceRepository = InvoiceRepository(application)
}
