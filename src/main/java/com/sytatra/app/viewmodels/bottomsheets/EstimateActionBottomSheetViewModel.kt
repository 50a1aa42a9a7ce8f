/*
 * Loads one estimate by uuid and runs user actions on it: status changes, turning it into an
 * invoice, duplicating it and deleting it. initialize must run first, because every action finds
 * its record through getEstimate, which reads the uuid held in _estimate. Each action runs on the
 * IO dispatcher, fetches a fresh copy of the estimate, changes and saves it, then calls its
 * callback on the main thread with a Result. createInvoice and duplicate take their document
 * number from a named setting and then store the number after it back into that setting.
 */
package com.sytatra.app.viewmodels.bottomsheets

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.extentions.nextNumber
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.settings.EstimateSetting
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.repositories.estimates.EstimateRepository
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EstimateActionBottomSheetViewModel(application: Application) : BaseViewModel(application) {

    // VARIABLES
    private val mSettingRepository = SettingRepository(application)
    val mEstimateRepository = EstimateRepository(application)
    private val mInvoiceRepository = InvoiceRepository(application)
    /**
     * Starts as Initializing, and each initialize call moves it to Initialized or Failure.
     */
    val _state = MutableLiveData<State>(State.Initializing)
    var mState: LiveData<State> = _state

    /**
     * Set only by initialize. Actions use just its uuid, and this value is not posted again after
     * an action changes the stored record.
     */
    val _estimate = MutableLiveData<Estimate>()
    val mEstimate: LiveData<Estimate>
        get() = _estimate

    // INIT FUNCTIONS
    fun initialize(uuid: String?) = viewModelScope.launch(Dispatchers.IO) {
        // A null uuid and a uuid with no stored estimate both lead to Failure.
        val estimate = uuid?.let { mEstimateRepository.getByUuid(it) }
        if (estimate != null) {
            // postValue is used because this coroutine runs on the IO dispatcher, not the main
            // thread.
            _estimate.postValue(estimate)
            _state.postValue(State.Initialized(estimate))
        } else {
            _state.postValue(State.Failure)
        }
    }

    // ACTION FUNCTIONS
    fun markPending(response: (data: Result<Estimate>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        val estimate = getEstimate() ?: run {
            // Callbacks always run on Main, so the caller can touch views, and return@launch skips
            // the update below.
            withContext(Dispatchers.Main) { response(Result.failure(Exception("Estimate not found"))) }
            return@launch
        }

        // markPending stores 0, markApproved 1 and markDeclined 2 in the same field.
        estimate.approving_status = 0
        mEstimateRepository.update(estimate)

        withContext(Dispatchers.Main) { response(Result.success(estimate)) }
    }

    fun markApproved(response: (data: Result<Estimate>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        val estimate = getEstimate() ?: run {
            withContext(Dispatchers.Main) { response(Result.failure(Exception("Estimate not found"))) }
            return@launch
        }

        estimate.approving_status = 1
        mEstimateRepository.update(estimate)

        withContext(Dispatchers.Main) { response(Result.success(estimate)) }
    }

    fun markDeclined(response: (data: Result<Estimate>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        val estimate = getEstimate() ?: run {
            withContext(Dispatchers.Main) { response(Result.failure(Exception("Estimate not found"))) }
            return@launch
        }

        estimate.approving_status = 2
        mEstimateRepository.update(estimate)

        withContext(Dispatchers.Main) { response(Result.success(estimate)) }
    }

    fun createInvoice(response: (data: Result<Invoice>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        getEstimate()?.let {
            // Next setting
            val setting = mSettingRepository.getOrCreateByName("Invoice")
            // The Invoice setting's content is cast to InvoiceSetting, and its next_number becomes
            // the new invoice's number.
            val settingObj = setting.content as InvoiceSetting

            // Create invoice
            val id = mIdRepository.nextId(13)
            // The invoice is built from the estimate and also receives the estimate's uuid.
            val invoice = Invoice.cloneFrom(it, id, settingObj).duplicate(mContext, settingObj.next_number, it.uuid)
            mInvoiceRepository.create(invoice)

            // Update setting
            val updatedSetting = mSettingRepository.getOrCreateByName("Invoice")
            val updatedSettingObj = updatedSetting.content as InvoiceSetting
            updatedSettingObj.next_number = invoice.number.nextNumber()
            mSettingRepository.update(updatedSetting)

            // Update estimate
            it.invoice_uuid = invoice.uuid
            mEstimateRepository.update(it)

            withContext(Dispatchers.Main) { response(Result.success(invoice)) }
            // Returning here keeps the failure callback below from also firing.
            return@launch
        }

        withContext(Dispatchers.Main) { response(Result.failure(Exception("Estimate not found"))) }
    }

    fun toggleSendingStatus(response: (data: Result<Estimate>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        val estimate = getEstimate() ?: run {
            withContext(Dispatchers.Main) { response(Result.failure(Exception("Estimate not found"))) }
            return@launch
        }

        // Any value other than 2 becomes 2, and 2 becomes 0. For example, 1 gives 2 and 2 gives 0.
        estimate.sending_status = if (estimate.sending_status != 2) 2 else 0
        mEstimateRepository.update(estimate)

        withContext(Dispatchers.Main) { response(Result.success(estimate)) }
    }

    fun toggleViewingStatus(response: (data: Result<Estimate>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        val estimate = getEstimate() ?: run {
            withContext(Dispatchers.Main) { response(Result.failure(Exception("Estimate not found"))) }
            return@launch
        }

        // Same pattern with 1: 0 or 2 becomes 1, and 1 becomes 0.
        estimate.viewing_status = if (estimate.viewing_status != 1) 1 else 0
        mEstimateRepository.update(estimate)

        withContext(Dispatchers.Main) { response(Result.success(estimate)) }
    }

    fun duplicate(response: (data: Result<Estimate>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        val estimate = getEstimate() ?: run {
            withContext(Dispatchers.Main) { response(Result.failure(Exception("Estimate not found"))) }
            return@launch
        }

        // Next setting
        val setting = mSettingRepository.getOrCreateByName("Estimate")
        val settingObj = setting.content as EstimateSetting

        // The copy is numbered from the Estimate setting's next_number, in the same way
        // createInvoice uses the Invoice setting.
        val duplicatedEstimate = estimate.clone().duplicate(mContext, settingObj.next_number)

        // Update database
        mEstimateRepository.create(duplicatedEstimate)

        // Update setting
        val updatedSetting = mSettingRepository.getOrCreateByName("Estimate")
        val updatedSettingObj = updatedSetting.content as EstimateSetting
        // Next number is derived from the duplicate's stored number, so the setting stays one step
        // ahead of the newest estimate.
        updatedSettingObj.next_number = duplicatedEstimate.number.nextNumber()
        mSettingRepository.update(updatedSetting)

        withContext(Dispatchers.Main) { response(Result.success(duplicatedEstimate)) }
    }

    fun delete(response: (data: Result<String>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        val estimate = getEstimate() ?: run {
            withContext(Dispatchers.Main) { response(Result.failure(Exception("Estimate not found"))) }
            return@launch
        }

        mEstimateRepository.delete(estimate)

        // Returns the deleted estimate's uuid, so the caller can drop it from its lists.
        withContext(Dispatchers.Main) { response(Result.success(estimate.uuid)) }
    }

    // OTHER FUNCTIONS
    private suspend fun getEstimate(): Estimate? {
        // Null when initialize has not posted an estimate or the record no longer exists.
        // Otherwise actions work on the stored copy rather than the LiveData one.
        return mEstimate.value?.let { mEstimateRepository.getByUuid(it.uuid) }
    }

    sealed class State {
        object Initializing: State()
        data class Initialized(val estimate: Estimate): State()
        object Failure: State()
    }
}
