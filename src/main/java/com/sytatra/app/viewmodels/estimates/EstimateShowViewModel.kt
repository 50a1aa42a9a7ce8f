/*
 * Loads one estimate by uuid for a detail screen, exposes its live details and a setup state, and
 * offers deletion and display helpers. initialize must run first: it checks that the estimate
 * exists, then sets the uuid, which starts the details stream. delete and the client and invoice
 * getters read the latest emitted details, so they return nothing until a value has arrived.
 * Repository work runs on IO, and LiveData writes switch back to Main.
 */
package com.sytatra.app.viewmodels.estimates

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Client
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.relationships.estimates.EstimateDetails
import com.sytatra.app.repositories.estimates.EstimateRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EstimateShowViewModel(application: Application) : BaseViewModel(application) {
    private val mEstimateRepository = EstimateRepository(application)
    sealed class State {
        object Initializing: State()
        object Initialized: State()
        object Failure: State()
    }
    private val _state = MutableLiveData<State>(State.Initializing)
    var mState: LiveData<State> = _state
    private val _uuid = MutableLiveData<String>()
    /**
     * Each new uuid swaps in a fresh repository flow converted to LiveData; a null uuid yields an
     * empty LiveData that never emits.
     */
    private val _estimateDetails: LiveData<EstimateDetails?> = _uuid.switchMap {
        uuid -> uuid?.let { mEstimateRepository.flowDetailsByUuid(it).asLiveData(Dispatchers.IO) } ?:MutableLiveData<EstimateDetails?>()
    }

    val mEstimateDetails: LiveData<EstimateDetails?> get() = _estimateDetails

    /**
     * The uuid is set only after the lookup succeeds, so no details stream starts for a missing
     * estimate, which posts Failure instead.
     */
    fun initialize(uuid: String) = viewModelScope.launch(Dispatchers.IO) {
        val estimate = mEstimateRepository.getByUuid(uuid)

        if (estimate == null) {
            withContext(Dispatchers.Main) {
                _state.value = State.Failure
            }
        } else {
            withContext(Dispatchers.Main) {
                _uuid.value = uuid
                _state.value = State.Initialized
            }
        }
    }

    /**
     * The callback runs on Main with the deleted uuid, or with NotfoundException when no details
     * have been emitted yet.
     */
    fun delete(response: (Result<String>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        val estimate = _estimateDetails.value?.estimate

        if (estimate != null) {
            mEstimateRepository.delete(estimate)
            withContext(Dispatchers.Main) {
                response(Result.success(estimate.uuid))
            }
        } else {
            withContext(Dispatchers.Main) {
                response(Result.failure(NotfoundException()))
            }
        }
    }

    fun getClient(): Client? = _estimateDetails.value?.estimate?.client
    fun getInvoice(): Invoice? = _estimateDetails.value?.invoice

    fun formatDate(context: Context, date: String?) = date?.let {
        Carbon.parse(it).formatLocal(context)
    }

    fun formatMoney(context: Context, amount: Double?) = amount?.let {
        Numter(context).formatCurrency(amount)
    }
    /**
     * Pending needs approving_status 0 and either no expiry date or an expiry not before today, so
     * an expiry of today counts as pending.
     */
    fun isPending(estimate: Estimate?): Boolean {
        estimate?.let {
            if (it.approving_status != 0) return false
            it.expiry_date?.let { expiryDate ->
                return Carbon.parse(expiryDate).isEqualOrAfter(Carbon.today())
            }?: return true
        }?: return false
    }
    /**
     * With status 0, this is true only when an expiry date exists and falls before today; a
     * missing date never counts as expired.
     */
    fun isExpired(estimate: Estimate?): Boolean {
        estimate?.let {
            if (it.approving_status != 0) return false
            it.expiry_date?.let { expriyDate ->
                return Carbon.parse(expriyDate).isBefore(Carbon.today())
            }?: return false
        }?: return false
    }
}
