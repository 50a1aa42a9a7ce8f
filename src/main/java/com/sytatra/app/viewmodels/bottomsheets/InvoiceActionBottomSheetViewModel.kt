/*
 * Drives a bottom sheet of actions on a single invoice: it loads the invoice by uuid, then can
 * mark it paid, replace its payments, flip its sending or viewing status, duplicate it or delete
 * it. Every action runs on the IO dispatcher and re-reads the invoice from the repository through
 * getInvoice, using the uuid held in _invoice. It writes the change through a repository and then
 * passes a Result to the caller's callback on the Main dispatcher. initialize must have posted an
 * invoice first; until then, every action reports "Invoice not found".
 */
package com.sytatra.app.viewmodels.bottomsheets

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.extentions.nextNumber
import com.sytatra.app.extentions.toListOrNull
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.models.subs.Payment
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.viewmodels.BaseViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoiceActionBottomSheetViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Initializing is the starting value, Failure means no invoice matched the uuid, and
     * Initialized carries the loaded invoice.
     */
    sealed class State {
        object Initializing : State()
        object Failure : State()
        data class Initialized(val invoice: Invoice) : State()
    }

    private val mSettingRepository = SettingRepository(application)
    internal val mInvoiceRepository = InvoiceRepository(application)

    internal val _state = MutableLiveData<State>(State.Initializing)
    var mState: LiveData<State> = _state

    /**
     * Only initialize sets this, and getInvoice takes the uuid for every action from it; the
     * actions here do not post their results back to it.
     */
    internal val _invoice = MutableLiveData<Invoice>()
    val mInvoice: LiveData<Invoice>
        get() = _invoice

    fun initialize(uuid: String?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // A null uuid skips the repository lookup and leads to the same Failure state as an
            // unknown uuid.
            val invoice = uuid?.let { mInvoiceRepository.getByUuid(it) }
            if (invoice == null) {
                _state.postValue(State.Failure)
                return@launch
            }
            // The invoice is posted before the Initialized state, so an observer that reacts to
            // Initialized can already find it in mInvoice.
            _invoice.postValue(invoice)
            _state.postValue(State.Initialized(invoice))
        }
    }

    fun markPaid(response: (result: Result<Invoice>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val invoice = getInvoice()
            if (invoice == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(Exception("Invoice not found")))
                }
                return@launch
            }
            // An invoice with no amount due is not saved, but it is still returned as a success.
            if (invoice.due > 0.0) {
                // Records the outstanding amount as a single payment dated now
                val newPayment = Payment(
                    UUID.randomUUID().toString(),
                    304,
                    invoice.due,
                    0,
                    Carbon.now().format(),
                    Carbon.now().format(),
                )
                // A null payments list starts a new empty list, so the added payment is never
                // lost.
                val payments = invoice.payments?.toMutableList() ?: mutableListOf()
                payments.add(newPayment)
                invoice.payments = payments
                // Example: if payment_total is 60 and due is 40, payment_total becomes 100, due
                // becomes 0 and paying_status becomes 1.
                invoice.payment_total += invoice.due
                invoice.due = 0.0
                invoice.paying_status = 1
                mInvoiceRepository.update(invoice)
            }
            withContext(Dispatchers.Main) {
                response(Result.success(invoice))
            }
        }
    }

    /**
     * Replaces all payments with the given list and works out the totals again from it, instead of
     * adding to the old ones.
     */
    fun updatePayments(payments: List<Payment>, response: (result: Result<Invoice>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val invoice = getInvoice()
            if (invoice == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(Exception("Invoice not found")))
                }
                return@launch
            }
            // An empty list gives a total of 0, so the whole invoice total becomes due again.
            val total = payments.sumOf { it.amount }
            invoice.payments = payments.toListOrNull()
            invoice.payment_total = total
            // Example: if the total is 100 and the payments are 30 and 50, payment_total becomes
            // 80, due becomes 20 and paying_status becomes 0.
            invoice.due = invoice.total - total
            invoice.paying_status = if (total >= invoice.total) {
                    1
                } else {
                    0
                }
            mInvoiceRepository.update(invoice)
            withContext(Dispatchers.Main) {
                response(Result.success(invoice))
            }
        }
    }

    fun toggleSendingStatus(response: (result: Result<Invoice>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val invoice = getInvoice()
            if (invoice == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(Exception("Invoice not found")))
                }
                return@launch
            }
            // Status 0 or 1 becomes 2, and 2 goes back to 0, so a toggle never produces 1.
            invoice.sending_status = if (invoice.sending_status != 2) {
                2
            } else {
                0
            }
            mInvoiceRepository.update(invoice)
            withContext(Dispatchers.Main) {
                response(Result.success(invoice))
            }
        }
    }

    fun toggleViewingStatus(response: (result: Result<Invoice>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val invoice = getInvoice()
            if (invoice == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(Exception("Invoice not found")))
                }
                return@launch
            }
            // Only 1 becomes 0; any other value, 0 included, becomes 1.
            invoice.viewing_status = if (invoice.viewing_status == 1) {
                    0
                } else {
                    1
                }
            mInvoiceRepository.update(invoice)
            withContext(Dispatchers.Main) {
                response(Result.success(invoice))
            }
        }
    }

    fun duplicate(response: (result: Result<Invoice>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val model = getInvoice()
            if (model == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(Exception("Invoice not found")))
                }
                return@launch
            }
            // The invoice setting supplies next_number, which becomes the number of the copy.
            val settingModel = mSettingRepository.getOrCreateByName("Invoice")
            val setting = settingModel.content as InvoiceSetting
            // The invoice is cloned before duplicate is called, so the copy is built from a
            // separate object rather than from the loaded invoice.
            val duplicate = model.clone().duplicate(mContext, setting.next_number)
            mInvoiceRepository.create(duplicate)
            // The setting is read again after the copy is created, and only this second instance
            // is changed and saved.
            val newSettingModel = mSettingRepository.getOrCreateByName("Invoice")
            val newSetting = newSettingModel.content as InvoiceSetting
            // The next number comes from calling nextNumber on the copy's number, not from the old
            // value of the setting.
            newSetting.next_number = duplicate.number.nextNumber()
            mSettingRepository.update(newSettingModel)
            withContext(Dispatchers.Main) {
                response(Result.success(duplicate))
            }
        }
    }

    fun delete(response: (result: Result<String>) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val invoice = getInvoice()
            if (invoice == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(Exception("Invoice not found")))
                }
                return@launch
            }
            // The uuid is taken before the delete and returned, so the caller can still find out
            // which invoice was removed.
            mInvoiceRepository.delete(invoice)
            withContext(Dispatchers.Main) {
                response(Result.success(invoice.uuid))
            }
        }
    }

    // Reloads the current invoice from the repository so changes apply to fresh data
    private suspend fun getInvoice(): Invoice? {
        // An empty _invoice gives null without reaching the repository, and each caller turns that
        // null into "Invoice not found".
        val value = _invoice.value
        if (value == null) {
            return null
        }
        return mInvoiceRepository.getByUuid(value.uuid)
    }
}
