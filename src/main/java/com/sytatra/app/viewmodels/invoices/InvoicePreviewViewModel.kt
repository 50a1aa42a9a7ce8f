/*
 * Backs an invoice preview screen: it loads one invoice by uuid, exposes it as live data, and
 * saves design or label edits made while previewing. initialize runs first, checking the invoice
 * exists, then setting _uuid, which makes the switchMap observe the repository flow, and moving
 * the state to Initialized or Failure. updateDesign and updateLabel write the cached invoice back
 * through InvoiceRepository. When the alter action is CREATE they also copy the change into the
 * "Invoice" setting. Both reply through a callback on the main thread.
 */
package com.sytatra.app.viewmodels.invoices

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Label
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoicePreviewViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Assigned only in initialize. If an update reaches the CREATE check before initialize has
     * run, reading it throws.
     */
    private lateinit var _alterAction: AlterAction
    private val _state = MutableLiveData<State>(State.Initializing)
    private val _action = MutableLiveData(DocAction.PREVIEW)
    private val _uuid = MutableLiveData<String?>()
    private val _invoice: LiveData<Invoice?>
    /**
     * Watermark as last persisted; Watermark.patch compares each new watermark against it.
     */
    private var _oldWatermark: Watermark? = null

    val mInvoice: LiveData<Invoice?>
        get() = _invoice
    var mState: LiveData<State> = _state
    var mAction: LiveData<DocAction> = _action
    var mIsPerformedIntendedAction: Boolean = false

    private val mSettingRepository = SettingRepository(application)
    private val mInvoiceRepository: InvoiceRepository
    val invoice: Invoice?
        get() = _invoice.value

    init {
        mInvoiceRepository = InvoiceRepository(application)
        // Each new uuid swaps the source flow. A null uuid gives an empty LiveData whose value
        // stays null.
        _invoice = _uuid.switchMap {
            if (it == null) MutableLiveData()
            else mInvoiceRepository.flowByUuid(it).asLiveData(Dispatchers.IO)
        }
    }


    fun initialize(uuid: String, action: DocAction, alterAction: AlterAction): Job = viewModelScope.launch(Dispatchers.IO) {
        val invoice: Invoice? = mInvoiceRepository.getByUuid(uuid)
        // Copy taken before any edit, so it reflects the stored watermark.
        _oldWatermark = invoice?.design?.watermark?.clone()
        _alterAction = alterAction

        when (invoice) {
            // LiveData values are set with setValue, which must run on the main thread, hence the
            // switch from IO.
            null -> withContext(Dispatchers.Main) {
                _state.value = State.Failure
            }

            else -> withContext(Dispatchers.Main) {
                // Setting the uuid first starts the invoice flow before observers see Initialized.
                _uuid.value = uuid
                _state.value = State.Initialized
                _action.value = action
            }
        }

    }


    fun updateDesign(design: Design, response: (Result<Invoice>) -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        // A switchMap result holds a value only while it has an active observer, so this is null
        // until mInvoice is observed and loaded.
        val invoice = _invoice.value
        if (invoice == null) {
            withContext(Dispatchers.Main) {
                response(Result.failure(NotfoundException()))
            }
            return@launch
        }

        design.watermark = Watermark.patch(mContext, design.watermark, _oldWatermark)

        invoice.design = design

        mInvoiceRepository.update(invoice)
        // The patched watermark becomes the baseline for the next updateDesign call.
        _oldWatermark = design.watermark

        // Only a newly created invoice pushes its design into the shared setting, making it the
        // default.
        if (_alterAction == AlterAction.CREATE) {

            val setting = mSettingRepository.getOrCreateByName("Invoice")

            // Throws ClassCastException if the setting's content is not an InvoiceSetting.
            val settingContent = setting.content as InvoiceSetting
            val oldSettingDesign = settingContent.design

            // The setting gets its own duplicated design, and its watermark is patched against the
            // setting's previous one, not the invoice's.
            val settingDesign = design.clone().duplicate(
                mContext
            )
            settingDesign.watermark = Watermark.patch(mContext, settingDesign.watermark, oldSettingDesign.watermark)
            settingContent.design = settingDesign
            mSettingRepository.update(setting)
        }
        withContext(Dispatchers.Main) {
            response(Result.success(invoice))
        }

    }


    fun updateLabel(label: Label, response: (Result<Invoice>) -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        val invoice = _invoice.value
        if (invoice == null) {
            withContext(Dispatchers.Main) {
                response(Result.failure(NotfoundException()))
            }
            return@launch
        }

        invoice.label = label

        mInvoiceRepository.update(invoice)

        if (_alterAction == AlterAction.CREATE) {

            val setting = mSettingRepository.getOrCreateByName("Invoice")

            val settingContent = setting.content as InvoiceSetting
            // Cloned so the setting and the invoice do not share one Label object.
            settingContent.label = label.clone()
            mSettingRepository.update(setting)
        }
        withContext(Dispatchers.Main) {
            response(Result.success(invoice))
        }

    }


    fun setAction(action: DocAction) {
        // Uses setValue, so it must be called on the main thread.
        _action.value = action
    }


    /**
     * Stays Initializing until initialize finishes; Failure means no invoice matched the uuid.
     */
    sealed class State {
        object Initializing : State()
        object Initialized : State()
        object Failure : State()
    }
}
