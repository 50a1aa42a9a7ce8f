/*
 * Feeds an estimate detail screen. A uuid handed to initialize selects which estimate the
 * repository streams, and each section of that estimate is exposed as its own LiveData derived
 * from that stream. Each derived value recomputes when the repository emits a new estimate for the
 * current uuid. The state LiveData tells the screen whether a uuid was supplied, and formatDate
 * and formatMoney turn raw values into display text.
 */
package com.sytatra.app.viewmodels.estimates

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.sytatra.app.models.Business
import com.sytatra.app.models.Client
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Grand
import com.sytatra.app.models.subs.Info
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.repositories.estimates.EstimateRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EstimateShowTabDetailViewModel(application: Application) : BaseViewModel(application) {
    private val mEstimateRepository = EstimateRepository(application)

    // State: Initializing
    val _state = MutableLiveData<State>(State.Initializing)
    /**
     * Read-only view of the same object as _state, so writes to _state reach observers of mState.
     */
    var mState = _state as LiveData<State>

    val _uuid = MutableLiveData<String>()

    /**
     * switchMap drops the previous uuid's repository flow when _uuid changes, so only the latest
     * estimate feeds the sections; a null uuid maps to an empty LiveData that never emits.
     */
    val mEstimate = _uuid.switchMap {
        if (it == null) MutableLiveData<Estimate>()
        else mEstimateRepository.flowByUuid(it).asLiveData(Dispatchers.IO)
    }

    // Business
    val mBusiness = mEstimate.switchMap {
        // A null estimate still yields a LiveData holding null, so section observers are called
        // with an empty value.
        val business = it?.business
        MutableLiveData<Business>(business)
    }

    // Client
    val mClient = mEstimate.switchMap {
        val client = it?.client
        MutableLiveData<Client>(client)
    }

    // Estimate Info
    val mInfo = mEstimate.switchMap {
        val info = Info.from(it)
        MutableLiveData<Info>(info)
    }

    // Estimate Grand
    val mGrand = mEstimate.switchMap {
        val grand = Grand.from(it)
        MutableLiveData<Grand>(grand)
    }

    // Estimate Discount
    val mDiscount = mEstimate.switchMap {
        val discount = it?.discount
        MutableLiveData<Discount?>(discount)
    }

    // Estimate Tax
    val mTax = mEstimate.switchMap {
        val tax = it?.tax
        MutableLiveData<Tax?>(tax)
    }

    // Estimate Note
    val mNote = mEstimate.switchMap {
        val note = it?.note
        MutableLiveData<String>(note)
    }

    // Estimate Condition
    val mCondition = mEstimate.switchMap {
        val condition = it?.condition
        MutableLiveData<String>(condition)
    }

    // Estimate Attachments
    val mAttachments = mEstimate.switchMap {
        val attachments = it?.attachments
        MutableLiveData<List<Attachment>?>(attachments)
    }

    // Estimate Password protected
    val mPasswordProtected = mEstimate.switchMap {
        // A null estimate or a missing flag defaults to false.
        val passwordProtected = it?.password_protected ?: false
        MutableLiveData<Boolean>(passwordProtected)
    }

    /**
     * Runs on IO, but both writes switch to Main because LiveData.value must be set on the main
     * thread.
     */
    fun initialize(uuid: String?) = viewModelScope.launch(Dispatchers.IO) {
        if (uuid == null) {
            withContext(Dispatchers.Main) {
                // Estimate uuid is null
                _state.value = State.Failure
            }
            // Leaves _uuid unset, so the estimate chain and every section stay empty.
            return@launch
        }
        withContext(Dispatchers.Main) {
            // Set before Initialized, so by the time an observer sees Initialized the estimate
            // stream is already selected.
            _uuid.value = uuid
            // State: Initialized
            _state.value = State.Initialized
        }
    }

    fun formatDate(context: Context, date: String?): String? {
        // A null date returns null without parsing.
        return date?.let { Carbon.parse(it).formatLocal(context) }
    }

    fun formatMoney(context: Context, amount: Double?): String? {
        // A new Numter is built on each call, and a null amount returns null.
        return amount?.let { Numter(context).formatCurrency(it) }
    }

    /*
    | -------------------------------------------------------------------
    | State
    | -------------------------------------------------------------------
    */
    sealed class State
    {
        // Starting value of _state until initialize runs.
        object Initializing : State()
        object Initialized : State()
        // Set only when initialize receives a null uuid.
        object Failure : State()
    }
}
