/*
 * Backs the invoice create and edit screen: each part of the invoice lives in its own LiveData,
 * which the screen observes through read-only views and changes through the setters and the add,
 * update and remove methods. Changes to line items, discount, tax, other charges or payments call
 * refreshView, which rebuilds the line item rows and the Grand totals that create and update then
 * copy into the stored invoice. initialize must run first, filling the form either from a stored
 * invoice or from the settings and the current business. create, update and delete run on the IO
 * dispatcher and answer through a callback on the main thread, and the _old fields serve as the
 * earlier state when business, client and attachments are patched on save.
 */
package com.sytatra.app.viewmodels.invoices

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.extentions.mimeType
import com.sytatra.app.extentions.nextNumber
import com.sytatra.app.extentions.sizeInKb
import com.sytatra.app.extentions.toFile
import com.sytatra.app.extentions.toListOrNull
import com.sytatra.app.models.Business
import com.sytatra.app.models.Client
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.Media
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.settings.DiscountSetting
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.models.settings.TaxSetting
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Earlydiscount
import com.sytatra.app.models.subs.Grand
import com.sytatra.app.models.subs.Info
import com.sytatra.app.models.subs.Label
import com.sytatra.app.models.subs.Latefee
import com.sytatra.app.models.subs.Lineitem
import com.sytatra.app.models.subs.Othercharge
import com.sytatra.app.models.subs.Payment
import com.sytatra.app.models.subs.Reminder
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.models.ui.LineitemUi
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.clients.ClientRepository
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The invoice form. Like EstimateAlterViewModel, with payments, payment options, reminders, late
 * fee and early discount on top.
 */
class InvoiceAlterViewModel(application: Application) : BaseViewModel(application) {
    // Repositories
    private val mSettingRepository: SettingRepository = SettingRepository(application)
    private val mBusinessRepository: BusinessRepository = BusinessRepository(application)
    private val mInvoiceRepository: InvoiceRepository = InvoiceRepository(application)
    private val mClientRepository: ClientRepository = ClientRepository(application)

    // Backing fields
    internal val _state = MutableLiveData<State>(State.Initializing)
    /**
     * Starts false and is set to true only by validate when a save is refused; since it is
     * private, nothing in this class sets it back.
     */
    private val _dirty = MutableLiveData<Boolean>(false)
    /**
     * A fresh uuid for each ViewModel, so a new invoice has its identity before it is saved;
     * create stores it, and update and delete look the invoice up by it.
     */
    private val _uuid = MutableLiveData<String>(Helper.uuid())
    internal val _password = MutableLiveData<String?>()
    internal val _passwordProtected = MutableLiveData<Boolean>(false)
    internal val _design = MutableLiveData<Design>()
    internal val _label = MutableLiveData<Label>()
    internal val _business = MutableLiveData<Business>()
    internal val _client = MutableLiveData<Client?>()
    internal val _info = MutableLiveData<Info>()
    /**
     * Starts as an empty mutable list; addLineitem and updateLineitem change this same list in
     * place and then publish it again.
     */
    internal val _lineitems = MutableLiveData<MutableList<Lineitem>?>(mutableListOf())
    /**
     * Derived data, written only by refreshLineitemUis from the line items, design, tax and
     * discount.
     */
    private val _lineitemUis = MutableLiveData<List<LineitemUi>?>(mutableListOf())
    internal val _discount = MutableLiveData<Discount>()
    internal val _tax = MutableLiveData<Tax>()
    internal val _othercharges = MutableLiveData<MutableList<Othercharge>?>(mutableListOf())
    internal val _payments = MutableLiveData<MutableList<Payment>?>(mutableListOf())
    /**
     * Starts as an empty Grand and is replaced only by refreshGrand, and only when both discount
     * and tax are set.
     */
    private val _grand = MutableLiveData<Grand>(Grand())
    internal val _paymentoptions = MutableLiveData<MutableList<Paymentoption>?>(mutableListOf())
    internal val _note = MutableLiveData<String?>()
    internal val _condition = MutableLiveData<String?>()
    internal val _attachments = MutableLiveData<MutableList<Attachment>?>()
    internal val _reminders = MutableLiveData<List<Reminder>?>()
    internal val _latefee = MutableLiveData<Latefee?>()
    internal val _earlydiscount = MutableLiveData<Earlydiscount?>()
    private var _moreoptions = MutableLiveData<Boolean?>(false)

    // State LiveData
    val mState: LiveData<State> = _state
    val mDirty: LiveData<Boolean> = _dirty

    // Super Subs LiveData
    val mPasswordProtected: LiveData<Boolean> = _passwordProtected
    val mBusiness: LiveData<Business> = _business
    val mClient: LiveData<Client?> = _client
    val mInfo: LiveData<Info> = _info
    val mLineitems: LiveData<MutableList<Lineitem>?> = _lineitems
    val mLineitemUis: LiveData<List<LineitemUi>?> = _lineitemUis
    val mDiscount: LiveData<Discount> = _discount
    val mTax: LiveData<Tax> = _tax
    val mOthercharges: LiveData<MutableList<Othercharge>?> = _othercharges
    val mPayments: LiveData<MutableList<Payment>?> = _payments
    val mGrand: LiveData<Grand> = _grand
    val mPaymentoptions: LiveData<MutableList<Paymentoption>?> = _paymentoptions
    val mNote: LiveData<String?> = _note
    val mCondition: LiveData<String?> = _condition
    val mAttachments: LiveData<MutableList<Attachment>?> = _attachments
    val mReminders: LiveData<List<Reminder>?> = _reminders
    val mLatefee: LiveData<Latefee?> = _latefee
    val mEarlydiscount: LiveData<Earlydiscount?> = _earlydiscount
    val mMoreoptions: LiveData<Boolean?> = _moreoptions

    // Open Vars
    internal var _oldAttachments: List<Attachment>? = null
    internal var _oldPaymentoptions: List<Paymentoption>? = null
    internal var _oldClient: Client? = null
    internal var _oldBusiness: Business? = null
    /**
     * Reading alterAction before this has been assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var _alterAction: AlterAction
    internal var _noteDefault: String? = null
    internal var _conditionDefault: String? = null

    // Super Subs
    var uuid: String
        get() = _uuid.value!!
        internal set(value) {
            _uuid.value = value
        }

    var password: String?
        get() = _password.value
        set(value) {
            _password.value = value
        }

    /**
     * Starts false, so this read works before any invoice is loaded.
     */
    var passwordProtected: Boolean
        get() = _passwordProtected.value!!
        set(value) {
            _passwordProtected.value = value
        }

    /**
     * Throws if read before a business has been loaded into the form.
     */
    var business: Business
        get() = _business.value!!
        set(value) {
            _business.value = value
        }

    /**
     * The signature from the loaded business snapshot, before any change made in this form.
     */
    val signatureBusinessDefault: Signature?
        get() = _oldBusiness?.signature

    var signatureBusiness: Signature?
        get() = _business.value?.signature
        set(value) {
            // Changes the business object in place and sets it again so observers fire.
            _business.value = _business.value?.apply {
                signature = value
            }
        }

    var client: Client?
        get() = _client.value
        set(value) {
            _client.value = value
        }

    var signatureClient: Signature?
        get() = _client.value?.signature
        set(value) {
            // With no client chosen, ?.apply yields null, so the signature is dropped and null is
            // published again.
            _client.value = _client.value?.apply {
                signature = value
            }
        }

    var info: Info
        get() = _info.value!!
        set(value) {
            _info.value = value
        }

    var discount: Discount
        get() = _discount.value!!
        set(value) {
            // Changing the discount affects every line and the totals, so both are recomputed.
            _discount.value = value
            refreshView()
        }

    var tax: Tax
        get() = _tax.value!!
        set(value) {
            _tax.value = value
            refreshView()
        }

    /**
     * Falls back to an empty list when no payments are set.
     */
    var payments: List<Payment>
        get() = _payments.value ?: listOf()
        set(value) {
            // Payments change only the paid and due totals.
            _payments.value = value.toMutableList()
            refreshView(lineitem = false)
        }

    val paymentoptions: List<Paymentoption>
        get() = _paymentoptions.value ?: listOf()

    /**
     * The subtotal after the discount, for example 100 - 10 = 90.
     */
    val baseTotal: Double
        get() = _grand.value?.let { it.subtotal - it.discount } ?: 0.0

    val noteDefault: String?
        get() = _noteDefault

    var note: String?
        get() = _note.value
        set(value) {
            _note.value = value
        }

    val conditionDefault: String?
        get() = _conditionDefault

    var condition: String?
        get() = _condition.value
        set(value) {
            _condition.value = value
        }

    var reminders: List<Reminder>?
        get() = _reminders.value
        set(value) {
            _reminders.value = value
        }

    var latefee: Latefee?
        get() = _latefee.value
        set(value) {
            _latefee.value = value
        }

    var earlydiscount: Earlydiscount?
        get() = _earlydiscount.value
        set(value) {
            _earlydiscount.value = value
        }

    /**
     * Treats a null value as false.
     */
    var moreoptions: Boolean
        get() = _moreoptions.value ?: false
        set(value) {
            _moreoptions.value = value
        }

    var state: State
        get() = _state.value!!
        set(value) {
            _state.value = value
        }

    val alterAction: AlterAction
        get() = _alterAction

    /**
     * Reads the invoice setting, the stored invoice and the requested client on the IO dispatcher,
     * then fills the form on the main thread, because LiveData values may only be set there. A
     * null or unknown invoiceUuid gives the create form with default discount and tax;
     * initializeState always runs last, with the invoice found or null.
     */
    fun initialize(
        invoiceUuid: String?,
        clientUuid: String? = null,
        alterAction: AlterAction = AlterAction.NONE,
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // Runs once per ViewModel; later calls (for example after rotation) keep the form as
        // already edited.
        if (state !is State.Initializing) {
            return@launch
        }

        val invoiceSetting = mSettingRepository.getOrCreateByName("Invoice")
            .content as InvoiceSetting
        // A uuid that matches no stored invoice leaves invoice null, so the create branch below is
        // taken.
        val invoice = invoiceUuid?.let { mInvoiceRepository.getByUuid(it) }
        val client = clientUuid?.let { mClientRepository.getByUuid(it) }

        if (invoice != null) {
            withContext(Dispatchers.Main) {
                loadInvoice(invoice, invoiceSetting)
            }
        } else {
            // Default data for the create form
            val business = mBusinessRepository.getById(mAppbook.businessId)!!
            val discount = (mSettingRepository.getOrCreateByName("Discount")
                .content as DiscountSetting).discount
            val tax = (mSettingRepository.getOrCreateByName("Tax")
                .content as TaxSetting).tax

            withContext(Dispatchers.Main) {
                loadInvoiceState(invoiceSetting, business, discount, tax)
                // The client asked for applies only to a new invoice; a stored one keeps its own.
                client?.let { initializeClient(it) }
            }
        }

        withContext(Dispatchers.Main) {
            initializeState(invoiceUuid, invoice, alterAction)
        }
    }

    /**
     * Validates the form, builds a new Invoice from it, stores it, updates the defaults for the
     * next invoice, and then switches the form to editing the stored invoice.
     */
    fun create(
        response: (result: Result<Invoice>) -> Unit,
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // validate() guarantees a business, a client, info and at least one line item, which the
        // !! reads below depend on.
        if (!validate()) {
            withContext(Dispatchers.Main) {
                createValidationFailure(response)
            }

            return@launch
        }

        try {
            val info = _info.value!!
            val grand = _grand.value!!
            // Totals come from _grand as last computed by refreshGrand, so the stored figures
            // match what the form showed.
            val invoice = Invoice(
                id = mIdRepository.nextId(13),
                uuid = uuid,
                business_id = _business.value!!.id,
                client_uuid = _client.value!!.uuid,
                estimate_uuid = null,
                schema_version = 1,
                link = Helper.link(),
                password = _password.value,
                password_protected = _passwordProtected.value!!,
                design = _design.value!!.duplicate(mContext),
                label = _label.value!!,
                business = _business.value!!.clone().duplicate(mContext),
                client = Client.patch(mContext, _client.value!!, _oldClient)!!,
                number = info.number,
                date = info.date,
                term = info.term,
                due_date = info.due_date,
                po = info.po,
                lineitems = _lineitems.value!!,
                subtotal = grand.subtotal,
                discount = _discount.value!!,
                discount_total = grand.discount,
                tax = _tax.value!!,
                tax_total = grand.tax,
                othercharges = _othercharges.value.toListOrNull(),
                othercharge_total = grand.othercharge,
                total = grand.total,
                payments = _payments.value.toListOrNull(),
                payment_total = grand.paid,
                due = grand.due,
                paymentoptions = _paymentoptions.value.toListOrNull(),
                note = _note.value,
                condition = _condition.value,
                attachments = _attachments.value?.let {
                    Attachment.patch(it, mContext, _oldAttachments)
                }.toListOrNull(),
                reminders = _reminders.value.toListOrNull(),
                latefee = _latefee.value,
                earlydiscount = _earlydiscount.value,
                paying_status = payingStatus(grand),
            )

            mInvoiceRepository.create(invoice)
            // Saves the defaults for the next invoice (discount, tax, number, note, condition)
            // only after the invoice itself was stored.
            afterCreate(invoice)

            // Read after afterCreate, so it already carries the next number, note and condition
            // just saved.
            val invoiceSetting = invoiceSetting()
            withContext(Dispatchers.Main) {
                // The form now edits the stored invoice.
                loadInvoice(invoice, invoiceSetting)
                _state.value = State.Edit(invoice)
                createSuccess(response, invoice)
            }
        } catch (_: Exception) {
            withContext(Dispatchers.Main) {
                createInternalServerFailure(response)
            }
        }
    }

    /**
     * Validates the form, then copies the form's values into the stored invoice with the same uuid
     * and saves it, reloading the form from the saved result.
     */
    fun update(
        response: (result: Result<Invoice>) -> Unit,
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        if (!validate()) {
            withContext(Dispatchers.Main) {
                respondValidationFailure(response)
            }

            return@launch
        }

        try {
            // Edits the stored record in place, so fields not set below (id, link, design, label,
            // statuses) keep their stored values.
            val invoice = mInvoiceRepository.getByUuid(uuid)
            // The invoice may have been deleted since the form was loaded; the caller then gets a
            // NotfoundException.
            if (invoice == null) {
                withContext(Dispatchers.Main) {
                    response(Result.failure(NotfoundException()))
                }

                return@launch
            }

            // Captured before the with block, where bare names like discount or tax would mean the
            // invoice's own properties.
            val info = _info.value!!
            val grand = _grand.value!!
            with(invoice) {
                client_uuid = _client.value!!.uuid
                schema_version = 1
                password = _password.value
                password_protected = _passwordProtected.value!!
                // Patched against the snapshots taken when the invoice was loaded.
                business = Business.patch(mContext, _business.value!!, _oldBusiness)!!
                client = Client.patch(mContext, _client.value!!, _oldClient)!!
                number = info.number
                date = info.date
                term = info.term
                due_date = info.due_date
                po = info.po
                lineitems = _lineitems.value!!
                subtotal = grand.subtotal
                discount = _discount.value!!
                discount_total = grand.discount
                tax = _tax.value!!
                tax_total = grand.tax
                othercharges = _othercharges.value.toListOrNull()
                othercharge_total = grand.othercharge
                total = grand.total
                payments = _payments.value.toListOrNull()
                payment_total = grand.paid
                due = grand.due
                paying_status = payingStatus(grand)
                paymentoptions = _paymentoptions.value.toListOrNull()
                note = _note.value
                condition = _condition.value
                attachments = _attachments.value?.let {
                    Attachment.patch(it, mContext, _oldAttachments)
                }.toListOrNull()
                reminders = _reminders.value.toListOrNull()
                latefee = _latefee.value
                earlydiscount = _earlydiscount.value
            }

            // Saved in full; any exception from here on is reported through respondServerError.
            mInvoiceRepository.update(invoice)

            val invoiceSetting = invoiceSetting()
            withContext(Dispatchers.Main) {
                // Reloads the form from the saved invoice, with the current invoice setting.
                loadInvoice(invoice, invoiceSetting)
                respondSuccess(response, invoice)
            }
        } catch (_: Exception) {
            withContext(Dispatchers.Main) {
                respondServerError(response)
            }
        }
    }

    /**
     * Deletes the stored invoice with the form's uuid; a form that was never saved finds nothing
     * and gets the not-found response. This path does no validation.
     */
    fun delete(
        response: (result: Result<String>) -> Unit,
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        val invoice = mInvoiceRepository.getByUuid(uuid)
        if (invoice == null) {
            withContext(Dispatchers.Main) {
                deleteNotFoundFailure(response)
            }

            return@launch
        }

        mInvoiceRepository.delete(invoice)

        withContext(Dispatchers.Main) {
            deleteSuccess(response, invoice)
        }
    }

    /**
     * Re-reads the setting from the repository on each call instead of keeping a copy.
     */
    private suspend fun invoiceSetting(): InvoiceSetting =
        mSettingRepository.getOrCreateByName("Invoice").content as InvoiceSetting

    /**
     * Paid once the payments cover the total, as InvoiceActionBottomSheetViewModel.updatePayments
     * decides it.
     */
    private fun payingStatus(grand: Grand): Int =
        if (grand.paid >= grand.total) Invoice.PAYING_STATUS_PAID else Invoice.PAYING_STATUS_OUTSTANDING

    /**
     * A save needs a business with a name, a client, info and at least one line item; anything
     * else refuses the save. Suspends because the failure path switches to the main thread.
     */
    private suspend fun validate(): Boolean {
        if (_business.value != null &&
            _business.value?.name != null &&
            _client.value != null &&
            _info.value != null &&
            _lineitems.value != null &&
            _lineitems.value?.size!! > 0
        ) {
            return true
        } else {
            withContext(Dispatchers.Main) {
                // Marks the form as dirty so it can show which required fields are missing.
                _dirty.value = true
            }
            return false
        }
    }

    /**
     * Called only from create, after the invoice is stored. It writes the business (when
     * Business.patch returns one), the discount and tax settings, and the invoice setting.
     */
    private suspend fun afterCreate(invoice: Invoice) {
        // Business
        Business.patch(mContext, _business.value, _oldBusiness, signatureBusiness != null)?.clone()?.run {
            // Keep the previous signature date and status when present
            signature = signature?.also { sig ->
                sig.date = _oldBusiness?.signature?.date ?: sig.date
                sig.status = _oldBusiness?.signature?.status ?: sig.status
            }

            // Stores the patched clone, so the business shown in the form is not changed by this
            // update.
            mBusinessRepository.update(this)
        }

        // Update DiscountSetting
        _discount.value?.let { discount ->
            val setting = mSettingRepository.getOrCreateByName("Discount")
            val cnt = setting.content as DiscountSetting
            // The discount and tax used here become the defaults for the next new invoice.
            cnt.discount = discount

            mSettingRepository.update(setting)
        }

        // Update TaxSetting
        _tax.value?.let { tax ->
            val setting = mSettingRepository.getOrCreateByName("Tax")
            val cnt = setting.content as TaxSetting
            cnt.tax = tax

            mSettingRepository.update(setting)
        }

        // Update InvoiceSetting
        val setting = mSettingRepository.getOrCreateByName("Invoice")
        val invoiceSetting = setting.content as InvoiceSetting
        // The counter moves on from the number actually used.
        invoiceSetting.next_number = invoice.number.nextNumber()

        // Only a non-null note replaces the default, so clearing the note leaves the previous
        // default in place; the condition below works the same way.
        _note.value?.let { note ->
            invoiceSetting.note = note
        }

        _condition.value?.let { condition ->
            invoiceSetting.condition = condition
        }

        mSettingRepository.update(setting)
    }

    // Super Subs Methods
    fun addLineitem(lineitem: Lineitem) {
        // The new item is ordered after the highest existing order: orders 1 and 3 give 4, and an
        // empty list gives 1.
        val list = _lineitems.value!!
        val lastIndex = if (list.isEmpty()) 0 else list.maxByOrNull { it.order }!!.order
        lineitem.order = lastIndex + 1

        _lineitems.value = list.apply {
            add(lineitem)
        }

        refreshView()
    }

    fun updateLineitem(lineitem: Lineitem) {
        // A null list is replaced by a new empty one, which is then published.
        val list = _lineitems.value ?: mutableListOf()
        // Matched by uuid. An unknown uuid changes nothing, but the list is still published and
        // the view refreshed.
        list.firstOrNull { it.uuid == lineitem.uuid }?.apply {
            name = lineitem.name
            unit_price = lineitem.unit_price
            description = lineitem.description
            unit = lineitem.unit
            category = lineitem.category
            qty = lineitem.qty
            taxable = lineitem.taxable
            order = lineitem.order
        }

        // The same list instance is set again, so observers are notified of the in-place change.
        _lineitems.value = list
        refreshView()
    }

    fun removeLineitem(lineitem: Lineitem) {
        val list = _lineitems.value ?: listOf()
        // Builds a new list without every item sharing the uuid, so duplicates with that uuid all
        // go.
        _lineitems.value = list.filter { it.uuid != lineitem.uuid }.toMutableList()

        refreshView()
    }

    /**
     * Both parts are refreshed by default. Needs _design to be loaded first.
     */
    internal fun refreshView(lineitem: Boolean = true, grand: Boolean = true) {
        if (lineitem) {
            refreshLineitemUis()
        }

        if (grand) {
            refreshGrand()
        }
    }

    private fun refreshLineitemUis() {
        val lineitems = _lineitems.value ?: listOf()
        // Needs _design to be set, or the !! throws; tax and discount may still be null here.
        _lineitemUis.value = LineitemUi.toLineitemUi(
            lineitems = lineitems,
            design = _design.value!!,
            tax = _tax.value,
            discount = _discount.value,
        )
    }

    private fun refreshGrand() {
        val lineitems = _lineitems.value ?: listOf()
        val discount = _discount.value
        val tax = _tax.value

        // Recomputes only when both discount and tax are set. Otherwise the previous Grand is
        // kept.
        if (discount != null && tax != null) {
            // The subtotal is worked out with the tax passed in, before any discount.
            val subtotal = Lineitem.grandSubtotal(
                mLineitems = lineitems,
                mTax = tax,
            )

            // The discount needs the subtotal, and the tax needs the discount already taken off.
            val discountGrand = Lineitem.grandDiscount(
                mLineitems = lineitems,
                mDiscount = discount,
                mTax = tax,
                mSubtotal = subtotal,
            )

            val taxGrand = Lineitem.grandTax(
                mLineitems = lineitems,
                mDiscount = discountGrand,
                mTax = tax,
                mSubtotal = subtotal,
            )

            // Other charges are based on the subtotal after the discount, for example 100 - 10 =
            // 90.
            val otherchargeGrand = Othercharge.grandTotal(
                others = _othercharges.value,
                subtotal = subtotal - discountGrand,
            )

            // For example, a subtotal of 100, other charges of 5, a discount of 10 and tax of 9
            // give 100 + 5 - 10 + 9 = 104.
            val total = subtotal + otherchargeGrand - discountGrand + taxGrand
            // For example, a total of 104 with payments of 50 leaves 54 due.
            val paid = (_payments.value ?: listOf()).sumOf { it.amount }

            // due can go below zero: a total of 104 with payments of 120 gives -16.
            _grand.value = Grand(
                subtotal = subtotal,
                discount = discountGrand,
                tax = taxGrand,
                othercharge = otherchargeGrand,
                total = total,
                paid = paid,
                due = total - paid,
            )
        }
    }

    // Super Many Methods
    fun addOthercharge(othercharge: Othercharge) {
        // Unlike addLineitem, this accepts a null list and starts a new one; orders 2 and 5 give
        // the new charge order 6.
        val list = _othercharges.value
        val lastIndex =
            if (list.isNullOrEmpty()) 0 else list.maxByOrNull { it.order }!!.order
        othercharge.order = lastIndex + 1

        _othercharges.value = (list ?: mutableListOf()).apply {
            add(othercharge)
        }

        // Other charges do not affect the line item rows, so only the totals are recomputed.
        refreshView(lineitem = false)
    }

    fun updateOthercharge(othercharge: Othercharge) {
        val list = _othercharges.value ?: mutableListOf()
        // Matched by uuid; an unknown uuid changes nothing, but the list is still published and
        // the totals recomputed.
        list.firstOrNull { it.uuid == othercharge.uuid }?.apply {
            name = othercharge.name
            type = othercharge.type
            amount = othercharge.amount
            taxable = othercharge.taxable
            tax_rate = othercharge.tax_rate
            tax_inclusive = othercharge.tax_inclusive
            order = othercharge.order
        }

        _othercharges.value = list
        refreshView(lineitem = false)
    }

    fun removeOthercharge(othercharge: Othercharge) {
        val list = _othercharges.value ?: listOf()
        _othercharges.value = list.filter { it.uuid != othercharge.uuid }.toMutableList()

        refreshView(lineitem = false)
    }

    // Paymentoption Methods
    fun addPaymentoption(paymentoption: Paymentoption) {
        // Payment options take no part in the totals, so none of these methods call refreshView.
        val list = _paymentoptions.value ?: mutableListOf()
        _paymentoptions.value = list.apply {
            add(paymentoption)
        }
    }

    fun updatePaymentoption(paymentoption: Paymentoption) {
        val list = _paymentoptions.value ?: mutableListOf()
        // Only the type, title, description and button are copied; an unknown uuid changes
        // nothing.
        list.firstOrNull { it.uuid == paymentoption.uuid }?.apply {
            type = paymentoption.type
            title = paymentoption.title
            description = paymentoption.description
            button = paymentoption.button
        }

        _paymentoptions.value = list
    }

    fun removePaymentoption(paymentoption: Paymentoption) {
        val list = _paymentoptions.value ?: listOf()
        // Removes every option with that uuid and publishes a new list.
        _paymentoptions.value = list.filter { it.uuid != paymentoption.uuid }.toMutableList()
    }

    // Attachment Methods
    fun addAttachment(attachment: Attachment) {
        val list = _attachments.value ?: mutableListOf()
        // Attachments do not take part in the totals, so no refresh is needed.
        _attachments.value = list.apply {
            add(attachment)
        }
    }

    /**
     * Each picked image is copied to a local file and added as an attachment. An image that
     * cannot be copied is skipped.
     */
    fun addAttachments(uris: List<Uri>) {
        // Copies on the calling thread, one uri at a time, and publishes the list once per added
        // attachment.
        uris.forEach { uri ->
            val file = uri.toFile(mContext) ?: return@forEach
            // Each attachment gets its own uuid, and the document another, built from the copied
            // file's name, MIME type and size in KB.
            addAttachment(
                Attachment(
                    uuid = Helper.uuid(),
                    document = Media(
                        0L,
                        Helper.uuid(),
                        0L,
                        "0",
                        file.name,
                        2,
                        file.mimeType(),
                        file.sizeInKb(),
                        file.name,
                    )
                )
            )
        }
    }

    fun removeAttachment(attachment: Attachment) {
        val list = _attachments.value ?: listOf()
        // Removes every attachment with that uuid; a null list gives an empty one.
        _attachments.value = list.filter { it.uuid != attachment.uuid }.toMutableList()
    }

    fun attachmentCount(): Int {
        // Returns 0 when no attachment list is set.
        return _attachments.value?.count() ?: 0
    }

    // State Sealed Class
    sealed class State {
        object Initializing : State()
        object Create : State()
        /**
         * Holds the invoice loaded when editing began.
         */
        data class Edit(var invoice: Invoice) : State()
        object Failure : State()
    }
}
