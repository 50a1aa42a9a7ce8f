/*
 * Keeps an editable list of payments and the current screen state for a payment popup, both
 * exposed as LiveData. initialize copies the caller's list and chooses the starting screen.
 * addPayment, updatePayment and removePayment then change that list and return the payment through
 * a callback. These three methods set LiveData.value directly, so they must be called on the main
 * thread.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.subs.Payment
import com.sytatra.app.utils.Carbon
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.PaymentForm
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentPopupViewModel(application: Application) : BaseViewModel(application)
{
    sealed class State
    {
        object Initializing : State()
        object Index : State()
        data class Create(val mode: Int) : State()
        data class Edit(var payment: Payment, var position: Int) : State()
        object Failure : State()
    }

    private var _form: PaymentForm = PaymentForm()
    val mForm: PaymentForm get() = _form

    private val _state: MutableLiveData<State> = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state

    private val _payments: MutableLiveData<MutableList<Payment>> = MutableLiveData<MutableList<Payment>>(mutableListOf())
    val mPayments: LiveData<MutableList<Payment>> get() = _payments

    fun initialize(payments: MutableList<Payment>?, mode: Int?): Job = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            // toMutableList makes a new list, so later adds and removes leave the caller's list
            // alone; a null list becomes an empty one.
            _payments.value = payments?.toMutableList() ?: mutableListOf()
            // Mode 1 opens the popup straight into the create form
            _state.value = if (mode != null && mode == 1) State.Create(mode) else State.Index
        }
    }

    fun addPayment(method: Int, amount: Double, response: (Result<Payment>) -> Unit) {
        // A random UUID becomes the key that updatePayment and removePayment match on.
        val payment = Payment(UUID.randomUUID().toString(), method, amount, 0, Carbon.now().format(), Carbon.now().format())

        // Assigning the list back to value after the in-place add makes observers fire again.
        _payments.value = (_payments.value ?: mutableListOf()).apply {
            add(payment)
        }

        response(Result.success(payment))
    }

    fun updatePayment(payment: Payment, response: (Result<Payment>) -> Unit) {
        // The matching payment is changed in place and value is not reassigned, so observers get
        // no notification. If nothing matches, the list stays the same but the callback still
        // reports success.
        _payments.value?.firstOrNull {
            it.uuid == payment.uuid
        }?.apply {
            this.method = payment.method
            this.amount = payment.amount
            this.receipt_status = payment.receipt_status
        }

        response(Result.success(payment))
    }

    fun removePayment(payment: Payment, response: (Result<Payment>) -> Unit) {
        // filter builds a new list without any entry that has this uuid, so duplicates with the
        // same uuid are removed too.
        _payments.value = (_payments.value ?: mutableListOf()).filter {
            it.uuid != payment.uuid
        }.toMutableList()

        response(Result.success(payment))
    }

    val payments: MutableList<Payment> get() = _payments.value ?: mutableListOf()

    var state: State
        // Never null: it starts as Initializing and the setter accepts only non-null states.
        get() = _state.value!!
        set(state) {
            _state.value = state
        }
}
