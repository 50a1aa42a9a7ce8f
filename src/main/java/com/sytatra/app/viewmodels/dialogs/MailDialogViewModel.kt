/*
 * Backs a dialog that composes an email about an invoice or estimate and saves it as a Mail. The
 * caller first runs initialize with the document's uuid, model name and kind. On a background
 * thread it loads the document and its setting, fills the private fields behind the read-only
 * getters, then posts Initialized or Failure to mState on the main thread. Once Initialized, the
 * dialog prefills its form from the getters and calls submit. submit stores the Mail and, for kind
 * 1, marks the document as sent.
 */
package com.sytatra.app.viewmodels.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.R
import com.sytatra.app.models.Business
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.Mail
import com.sytatra.app.models.settings.EstimateSetting
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.models.subs.Payment
import com.sytatra.app.repositories.estimates.EstimateRepository
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.repositories.mails.MailRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.MailForm
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MailDialogViewModel(application: Application) : BaseViewModel(application) {

    private val mSettingRepository : SettingRepository = SettingRepository(application)
    private val mInvoiceRepository : InvoiceRepository = InvoiceRepository(application)
    private val mEstimateRepository : EstimateRepository = EstimateRepository(application)

    private val mMailRepository : MailRepository = MailRepository(application)

    /**
     * These three record which document the mail is about and stay unset until initialize passes
     * its input check; reading them earlier, through submit or the kind getter, throws from
     * lateinit or Delegates.notNull.
     */
    private lateinit var _mailableType : String
    private lateinit var _mailableUuid : String
    private var _mailableKind by Delegates.notNull<Int>()

    /**
     * Starts as Initializing so observers get a value at once and getState's non-null assertion
     * holds.
     */
    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state

    private var _documentNumber: String? = null
    private var _business: Business? = null
    private var _amountLabel: String? = null
    private var _amount: Double? = null
    private var _dueDateLabel: String? = null
    private var _dueDate: String? = null
    private var _btnActionLabel: String? = null

    /**
     * Filled only for an invoice of kind 3 and null otherwise.
     */
    private var _payments: List<Payment>? = null

    // Form
    private var _form: MailForm = MailForm()
    val mForm: MailForm get() = _form

    /**
     * Recipient lists default to empty; only _to is ever filled, and only when the client has an
     * email.
     */
    private var _to: List<String> = emptyList()
    private var _cc: List<String> = emptyList()
    private var _bcc: List<String> = emptyList()
    private var _subject: String? = null
    private var _message: String? = null

    /**
     * A null argument or a model other than Invoice or Estimate posts Failure and leaves the
     * stored fields unset. Every state change switches to the main thread because LiveData.value
     * may only be set there.
     */
    fun initialize(uuid: String?, model: String?, kind: Int?) = viewModelScope.launch(Dispatchers.IO) {
        if (uuid == null || model == null || !listOf("Invoice", "Estimate").contains(model) || kind == null) {
            withContext(Dispatchers.Main) {
                _state.value = State.Failure
            }; return@launch
        }

        // These are assigned before the load functions run because their when blocks read kind,
        // which reads _mailableKind.
        _mailableType = model
        _mailableUuid = uuid
        _mailableKind = kind

        if (model == "Invoice") {

            // The setting supplies the body text for each kind; a missing invoice posts Failure
            // and leaves the display fields null.
            val setting = mSettingRepository.getOrCreateByName("Invoice").content as InvoiceSetting
            val invoice = mInvoiceRepository.getByUuid(uuid)

            if (invoice != null) {
                loadPropertiesFromInvoice(invoice, setting)
                withContext(Dispatchers.Main) {_state.value = State.Initialized}
            } else {
                withContext(Dispatchers.Main) {_state.value = State.Failure}
            }

        } else if (model == "Estimate") {

            val setting = mSettingRepository.getOrCreateByName("Estimate").content as EstimateSetting
            val estimate = mEstimateRepository.getByUuid(uuid)

            if (estimate != null) {
                loadPropertiesFromEstimate(estimate, setting)
                withContext(Dispatchers.Main) {_state.value = State.Initialized}
            } else {
                withContext(Dispatchers.Main) {_state.value = State.Failure}
            }

        } else {
            withContext(Dispatchers.Main) {_state.value = State.Failure}; return@launch
        }

    }

    /**
     * Fills the fields every kind shares, then chooses the label, subject and body by kind. A kind
     * outside 1 to 3 leaves _amountLabel, _subject and _message null.
     */
    private fun loadPropertiesFromInvoice(invoice: Invoice, setting: InvoiceSetting) {

        _documentNumber = invoice.number
        _business = invoice.business
        _amount = invoice.due
        _dueDateLabel = mContext.getString(R.string.dialog_mail_form_due_by)
        _dueDate = invoice.due_date
        _btnActionLabel = mContext.getString(R.string.dialog_mail_form_view_invoice)
        invoice.client.email?.let { _to = listOf(it) }

        when (kind) {
            // Document
            1     -> {
                _amountLabel = mContext.getString(R.string.dialog_mail_form_amount)
                // Both placeholders are replaced in the localized template, and a null business
                // name becomes an empty string; with number INV-7 and business Shop, a template
                // "{inv_number} from {business_name}" gives "INV-7 from Shop".
                _subject = mContext.getString(R.string.dialog_mail_subject_invoice_document).replace("{inv_number}", invoice.number).replace("{business_name}", invoice.business.name ?: "")
                // The body joins greeting, a space, the client name, a comma, a newline and the
                // setting text, so greeting G, name N and text T give "G N, \nT".
                _message = "${mContext.getString(R.string.email_greeting)} ${invoice.client.name}, \n${setting.email_message}"
            }
            // Receipt
            3      -> {
                _payments = invoice.payments
                _amountLabel = mContext.getString(R.string.dialog_mail_form_remaining_balance)
                _subject = mContext.getString(R.string.dialog_mail_subject_invoice_receipt).replace("{inv_number}", invoice.number).replace("{business_name}", invoice.business.name ?: "")
                _message = "${mContext.getString(R.string.email_greeting)} ${invoice.client.name}, \n${setting.receipt_message}"
            }
            // Reminder
            2     -> {
                _amountLabel = mContext.getString(R.string.dialog_mail_form_amount)
                _subject = mContext.getString(R.string.dialog_mail_subject_invoice_reminder).replace("{inv_number}", invoice.number).replace("{business_name}", invoice.business.name ?: "")
                _message = "${mContext.getString(R.string.email_greeting)} ${invoice.client.name}, \n${setting.reminder_message}"
            }
        }
    }

    /**
     * Works like the invoice loader, but the amount is the total and the date is the expiry date.
     * Only kinds 1 and 2 set label, subject and message, and _payments is never set. The estimate
     * subject also uses the {inv_number} placeholder.
     */
    private fun loadPropertiesFromEstimate(estimate: Estimate, setting: EstimateSetting) {

        _documentNumber = estimate.number
        _business = estimate.business
        _amount = estimate.total
        _dueDateLabel = mContext.getString(R.string.dialog_mail_form_expires_by)
        _dueDate = estimate.expiry_date
        _btnActionLabel = mContext.getString(R.string.dialog_mail_form_view_estimate)
        estimate.client.email?.let { _to = listOf(it) }

        when (kind) {
            // Document
            1     -> {
                _amountLabel = mContext.getString(R.string.dialog_mail_form_amount)
                _subject = mContext.getString(R.string.dialog_mail_subject_estimate_document).replace("{inv_number}", estimate.number).replace("{business_name}", estimate.business.name ?: "")
                _message = "${mContext.getString(R.string.email_greeting)} ${estimate.client.name}, \n${setting.email_message}"
            }
            // Reminder
            2     -> {
                _amountLabel = mContext.getString(R.string.dialog_mail_form_amount)
                _subject = mContext.getString(R.string.dialog_mail_subject_estimate_reminder).replace("{inv_number}", estimate.number).replace("{business_name}", estimate.business.name ?: "")
                _message = "${mContext.getString(R.string.email_greeting)} ${estimate.client.name}, \n${setting.reminder_message}"
            }
        }
    }


    /**
     * Requires a successful initialize because it reads the lateinit type and uuid. Each address
     * becomes a one-element list, and a null cc or bcc stays null rather than becoming an empty
     * list.
     */
    fun submit(to: String, cc: String?, bcc: String?, subject: String, message: String
        , response: (Result<Mail>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {

        val id = mIdRepository.nextId(19)
        val businessId = mAppbook.businessId
        val uuid = Helper.uuid()

        val mail = Mail(
            id, uuid, businessId, _mailableType, _mailableUuid, _mailableKind, null,
            listOf(to), (cc?.let{listOf(it)}), (bcc?.let{listOf(it)}), subject, message
        )

        // The mail is stored before the document is touched, so it stays saved even when the
        // document lookup below finds nothing.
        mMailRepository.create(mail)

        // Mark the mailed document as sent
        if (_mailableType == "Invoice" && _mailableKind == 1) {
            // Only kind 1 sets sending_status to 1, so reminders and receipts leave the document's
            // status unchanged. The document is read again here rather than reused from
            // initialize.
            val invoice = mInvoiceRepository.getByUuid(_mailableUuid)
            invoice?.apply {
                sending_status = 1
                mInvoiceRepository.update(this)
            }
        }
        else if (_mailableType == "Estimate" && _mailableKind == 1) {
            val estimate = mEstimateRepository.getByUuid(_mailableUuid)
            estimate?.apply {
                sending_status = 1
                mEstimateRepository.update(this)
            }
        }

        // The callback runs on the main thread so it can update views directly, and this path only
        // ever reports success.
        withContext(Dispatchers.Main) { response(Result.success(mail)) }
    }


    // Getters

    val kind: Int get() = _mailableKind
    /**
     * These read-only getters return null until initialize has loaded a document.
     */
    val documentNumber: String? get() = _documentNumber
    val business: Business? get() = _business
    val payments: List<Payment>? get() = _payments
    val amountLabel: String? get() = _amountLabel
    val amount: Double? get() = _amount
    val dueDateLabel: String? get() = _dueDateLabel
    val dueDate: String? get() = _dueDate
    val btnActionLabel: String? get() = _btnActionLabel
    val to: List<String> get() = _to
    val cc: List<String> get() = _cc
    val bcc: List<String> get() = _bcc
    val subject: String? get() = _subject
    val message: String? get() = _message


    sealed class State {
        object Initializing : State()
        object Initialized : State()
        object Failure : State()
    }

    /**
     * The assertion holds because _state starts with a value and setState accepts only non-null
     * states.
     */
    @Suppress("UNUSED")
    fun getState(): State = _state.value!!

    /**
     * Must be called on the main thread, since it sets LiveData.value directly.
     */
    fun setState(state: State) {
        this._state.value = state
    }

}
