/*
 * Shows one invoice, found by uuid through the repository, to the invoice detail tab as a set of
 * LiveData fields. initialize sets the uuid on the main thread and moves the state from
 * Initializing to Initialized, or to Failure when the uuid is null. mInvoice subscribes again to
 * the repository flow whenever the uuid changes. Each section field derives from mInvoice, so
 * every new invoice emission refreshes all sections. Two helpers turn nullable dates and amounts
 * into display strings.
 */
package com.sytatra.app.viewmodels.invoices

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.Business
import com.sytatra.app.models.Client
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Earlydiscount
import com.sytatra.app.models.subs.Grand
import com.sytatra.app.models.subs.Info
import com.sytatra.app.models.subs.Latefee
import com.sytatra.app.models.subs.Reminder
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoiceShowTabDetailViewModel(application: Application) : BaseViewModel(application) {
    sealed class State {
        object Initializing : State()
        object Initialized : State()
        object Failure : State()
    }

    /**
     * Assigned in init from the private mutable _state, so outside code only reads the state.
     */
    var mState: LiveData<State>
    private val mInvoiceRepository = InvoiceRepository(application)

    private val _state = MutableLiveData<State>(State.Initializing)
    init { mState = _state }

    private val _uuid = MutableLiveData<String?>()
    /**
     * A null uuid switches to a fresh LiveData with no value, so observers of mInvoice and of
     * every derived field receive nothing.
     */
    val mInvoice: LiveData<Invoice?> = _uuid.switchMap { uuid ->
        uuid?.run {
            mInvoiceRepository.flowByUuid(uuid).asLiveData(Dispatchers.IO)
        } ?: MutableLiveData<Invoice?>()
    }
    /**
     * Each emission wraps the invoice's field in a new LiveData that already holds a value, so a
     * null invoice sets the section to null rather than leaving it empty.
     */
    val mBusiness: LiveData<Business> = mInvoice.switchMap { invoice -> MutableLiveData<Business>(invoice?.business) }
    val mClient: LiveData<Client> = mInvoice.switchMap { invoice -> MutableLiveData<Client>(invoice?.client) }
    /**
     * Info.from and Grand.from are handed the nullable invoice itself, not a field of it.
     */
    val mInfo: LiveData<Info> = mInvoice.switchMap { invoice -> MutableLiveData<Info>(Info.from(invoice)) }
    val mGrand: LiveData<Grand> = mInvoice.switchMap { invoice -> MutableLiveData<Grand>(Grand.from(invoice)) }
    val mDiscount: LiveData<Discount> = mInvoice.switchMap { invoice -> MutableLiveData<Discount>(invoice?.discount) }
    val mTax: LiveData<Tax> = mInvoice.switchMap { invoice -> MutableLiveData<Tax>(invoice?.tax) }
    val mPaymentoptions: LiveData<List<Paymentoption>> = mInvoice.switchMap { invoice -> MutableLiveData<List<Paymentoption>>(invoice?.paymentoptions) }
    val mNote: LiveData<String> = mInvoice.switchMap { invoice -> MutableLiveData<String>(invoice?.note) }
    val mCondition: LiveData<String> = mInvoice.switchMap { invoice -> MutableLiveData<String>(invoice?.condition) }
    val mAttachments: LiveData<List<Attachment>> = mInvoice.switchMap { invoice -> MutableLiveData<List<Attachment>>(invoice?.attachments) }
    val mReminders: LiveData<List<Reminder>> = mInvoice.switchMap { invoice -> MutableLiveData<List<Reminder>>(invoice?.reminders) }
    val mLatefee: LiveData<Latefee> = mInvoice.switchMap { invoice -> MutableLiveData<Latefee>(invoice?.latefee) }
    val mEarlydiscount: LiveData<Earlydiscount> = mInvoice.switchMap { invoice -> MutableLiveData<Earlydiscount>(invoice?.earlydiscount) }
    /**
     * A null invoice and a null flag both give false, so this field never holds null.
     */
    val mPasswordProtected: LiveData<Boolean> = mInvoice.switchMap { invoice -> MutableLiveData<Boolean>(invoice?.password_protected ?: false) }

    fun initialize(uuid: String?): Job {
        // The coroutine starts on IO, but both branches switch to Main because LiveData.value may
        // only be set on the main thread.
        return viewModelScope.launch(Dispatchers.IO) {
            when (uuid) {
                null -> withContext(Dispatchers.Main) {
                    _state.value = State.Failure
                }
                else -> withContext(Dispatchers.Main) {
                    // The uuid is set before the state changes, so an observer reacting to
                    // Initialized finds an observed mInvoice already switched to this uuid's flow.
                    _uuid.value = uuid
                    _state.value = State.Initialized
                }
            }
        }
    }

    fun formatDate(context: Context, date: String?): String? {
        // A null date gives null; otherwise Carbon parses the string and formats it with the given
        // context.
        return date?.let {
            Carbon.parse(it).formatLocal(context)
        }
    }

    fun formatMoney(context: Context, amount: Double?): String? {
        // A null amount gives null; a new Numter is built from the context on every call.
        return amount?.let { Numter(context).formatCurrency(it) }
    }
}
