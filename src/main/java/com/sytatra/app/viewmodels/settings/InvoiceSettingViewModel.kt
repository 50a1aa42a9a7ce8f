/*
 * Loads the stored "Invoice" setting record, keeps a cached copy for the screen, and writes back
 * edits to its information fields, design or label. Each update reads the record again from the
 * repository on the IO dispatcher, changes only its own part, and saves it. It then, on the main
 * thread, replaces the cached setting and calls the callback with success. initialize has to reach
 * Initialized before mInvoiceSetting is read, because the lateinit field is set only there or by
 * an update. Design updates also keep a clone of the last saved watermark, so the next save can be
 * patched against it.
 */
package com.sytatra.app.viewmodels.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Information
import com.sytatra.app.models.subs.Label
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoiceSettingViewModel(application: Application) :
    BaseViewModel(application) {

    private val mSettingRepository = SettingRepository(application)

    private lateinit var _invoiceSetting: InvoiceSetting

    /**
     * Clone of the watermark as last loaded or saved. updateDesign passes it to Watermark.patch as
     * the previous value and replaces it after each save. It is null when the stored design has no
     * watermark.
     */
    private var _oldWatermark: Watermark? = null

    /**
     * Reading this before initialize or an update has assigned _invoiceSetting throws, since the
     * field is lateinit.
     */
    val mInvoiceSetting get() = _invoiceSetting

    sealed class State {
        object Initializing : State()
        object Initialized : State()
        object Failure : State()
    }

    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state

    /**
     * The state is set on Main only after both fields are assigned, so an observer seeing
     * Initialized can read mInvoiceSetting.
     */
    fun initialize() = viewModelScope.launch(Dispatchers.IO) {
        val setting = mSettingRepository.getOrCreateByName("Invoice")
        _invoiceSetting = setting.content as InvoiceSetting
        // A clone, not the cached design's own watermark object, is kept as the baseline for
        // patching.
        _oldWatermark = _invoiceSetting.design.watermark?.clone()
        withContext(Dispatchers.Main) {
            _state.value = State.Initialized
        }
    }

    fun updateInformation(
        information: Information,
        response: (result: Result<Information>) -> Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Works on a freshly read record rather than the cache, so fields not set below keep their
        // stored values.
        val setting = mSettingRepository.getOrCreateByName("Invoice")

        val invoiceSetting = setting.content as InvoiceSetting

        invoiceSetting.next_number = information.next_number
        invoiceSetting.note = information.note
        invoiceSetting.condition = information.condition
        invoiceSetting.email_message = information.email_message
        invoiceSetting.reminder_message = information.reminder_message
        invoiceSetting.receipt_message = information.receipt_message

        setting.content = invoiceSetting

        mSettingRepository.update(setting)

        withContext(Dispatchers.Main) {
            _invoiceSetting = setting.content as InvoiceSetting
        }

        withContext(Dispatchers.Main) {
            response(Result.success(information))
        }
    }

    fun updateDesign(
        design: Design,
        response: (result: Result<Design>) -> Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        val setting = mSettingRepository.getOrCreateByName("Invoice")

        val invoiceSetting = setting.content as InvoiceSetting

        // Patch the new watermark against the one saved before
        design.watermark = Watermark.patch(
            mContext,
            design.watermark,
            _oldWatermark
        )

        // Replaces the whole design, including the patched watermark.
        invoiceSetting.design = design

        setting.content = invoiceSetting

        mSettingRepository.update(setting)

        withContext(Dispatchers.Main) {
            _invoiceSetting = setting.content as InvoiceSetting
        }

        withContext(Dispatchers.Main) {
            // The baseline is renewed only after the save, so the next updateDesign patches
            // against what was stored here.
            _oldWatermark = design.watermark?.clone()

            response(Result.success(design))
        }
    }

    fun updateLabel(
        label: Label,
        response: (result: Result<Label>) -> Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        val setting = mSettingRepository.getOrCreateByName("Invoice")

        val invoiceSetting = setting.content as InvoiceSetting

        // The label is replaced whole; every other field stays as read from the repository.
        invoiceSetting.label = label

        setting.content = invoiceSetting

        mSettingRepository.update(setting)

        withContext(Dispatchers.Main) {
            _invoiceSetting = setting.content as InvoiceSetting
        }

        withContext(Dispatchers.Main) {
            response(Result.success(label))
        }
    }
}
