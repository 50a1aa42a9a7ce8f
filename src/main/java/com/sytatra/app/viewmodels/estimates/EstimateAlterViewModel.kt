/*
 * Backs an estimate form. It loads either a stored estimate or settings-based defaults into
 * LiveData fields, lets the screen edit line items, other charges, attachments and copies of the
 * business and client, and keeps the computed totals in step. It then creates, updates or deletes
 * the estimate through the repositories. initialize must run first: it fills the form fields
 * through loadEstimate and moves state out of Initializing, and most getters assume those fields
 * are set. Each edit to line items, other charges, discount or tax calls refreshView, which
 * rebuilds the line item rows and the Grand totals. Saving validates, builds or mutates an
 * Estimate from the current fields, writes it, updates settings after a create, then reloads the
 * form from the saved estimate.
 */
package com.sytatra.app.viewmodels.estimates

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.extentions.nextNumber
import com.sytatra.app.extentions.toListOrNull
import com.sytatra.app.models.Business
import com.sytatra.app.models.Client
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.settings.DiscountSetting
import com.sytatra.app.models.settings.EstimateSetting
import com.sytatra.app.models.settings.TaxSetting
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Grand
import com.sytatra.app.models.subs.Info
import com.sytatra.app.models.subs.Label
import com.sytatra.app.models.subs.Lineitem
import com.sytatra.app.models.subs.Othercharge
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.models.ui.LineitemUi
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.clients.ClientRepository
import com.sytatra.app.repositories.estimates.EstimateRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.Helper
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EstimateAlterViewModel(application: Application) : BaseViewModel(application) {
    // Repositories
    private val mSettingRepository: SettingRepository = SettingRepository(application)
    private val mBusinessRepository: BusinessRepository = BusinessRepository(application)
    private val mEstimateRepository: EstimateRepository = EstimateRepository(application)
    private val mClientRepository: ClientRepository = ClientRepository(application)

    // Backing fields
    internal val _state = MutableLiveData<State>(State.Initializing)
    /**
     * Set to true when validate fails; nothing in this class sets it back to false.
     */
    private val _dirty = MutableLiveData<Boolean>(false)
    /**
     * A new estimate is created under this starting random value; after any load or save it holds
     * the stored estimate's uuid.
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
     * addLineitem and updateLineitem mutate this same list instance and then reassign it, so
     * observers are notified on each change.
     */
    internal val _lineitems = MutableLiveData<MutableList<Lineitem>?>(mutableListOf())
    /**
     * Derived by refreshLineitemUis from _lineitems, _design, _tax and _discount, and never edited
     * directly.
     */
    private val _lineitemUis = MutableLiveData<List<LineitemUi>?>(mutableListOf())
    internal val _discount = MutableLiveData<Discount>()
    internal val _tax = MutableLiveData<Tax>()
    internal val _othercharges = MutableLiveData<MutableList<Othercharge>?>(mutableListOf())
    /**
     * Holds the computed totals. loadEstimate seeds it, refreshGrand replaces it, and create and
     * update copy its fields into the saved estimate.
     */
    private val _grand = MutableLiveData<Grand>()
    internal val _note = MutableLiveData<String?>()
    internal val _condition = MutableLiveData<String?>()
    internal val _attachments = MutableLiveData<MutableList<Attachment>?>()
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
    val mGrand: LiveData<Grand> = _grand
    val mNote: LiveData<String?> = _note
    val mCondition: LiveData<String?> = _condition
    val mAttachments: LiveData<MutableList<Attachment>?> = _attachments
    val mMoreoptions: LiveData<Boolean?> = _moreoptions

    // Open Vars
    internal var _oldAttachments: List<Attachment>? = null
    internal var _oldClient: Client? = null
    internal var _oldBusiness: Business? = null
    /**
     * Assigned in initialize on the main thread; reading alterAction before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var _alterAction: AlterAction
    /**
     * Defaults read from the Estimate setting in both branches of loadEstimate, kept apart from
     * the current note and condition.
     */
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

    var passwordProtected: Boolean
        get() = _passwordProtected.value!!
        set(value) {
            _passwordProtected.value = value
        }

    var business: Business
        get() = _business.value!!
        set(value) {
            _business.value = value
        }

    /**
     * The business signature as last loaded, read from the baseline rather than from the edited
     * copy.
     */
    val signatureBusinessDefault: Signature?
        get() = _oldBusiness?.signature

    var signatureBusiness: Signature?
        get() = _business.value?.signature
        set(value) {
            // Edits the current business object in place and reassigns it so observers fire; when
            // no business is loaded the value stays null and the signature is dropped.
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
            // Same as signatureBusiness, applied to the current client.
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
            _discount.value = value
            // Changing the discount recomputes both the line item rows and the totals.
            refreshView()
        }

    var tax: Tax
        get() = _tax.value!!
        set(value) {
            _tax.value = value
            refreshView()
        }

    /**
     * Subtotal less discount from the current totals, or 0.0 before any Grand exists. For example,
     * subtotal 100.0 and discount 10.0 give 90.0, the same base refreshGrand passes for other
     * charges.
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

    /**
     * A null value reads as false.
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

    fun initialize(
        uuid: String?,
        client_uuid: String? = null,
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // Once the form has been loaded, later calls return without touching any field.
        if (state !is State.Initializing) {
            return@launch
        }

        // Load existing estimate if we're editing
        val existingEstimate = if (uuid != null) {
            mEstimateRepository.getByUuid(uuid)
        } else {
            null
        }

        // Load client if specified
        client_uuid?.let {
            // The client is set before loadEstimate runs. For a new form the defaults branch
            // leaves _client alone, so this preselected client stays. For a stored estimate,
            // loadEstimate overwrites it with the estimate's own client. An unknown client_uuid
            // sets nothing.
            mClientRepository.getByUuid(it)?.let { client ->
                withContext(Dispatchers.Main) {
                    this@EstimateAlterViewModel.client = client
                }
            }
        }

        // Load estimate data
        loadEstimate(existingEstimate)

        // Set state on main thread
        withContext(Dispatchers.Main) {
            // A uuid with no stored estimate matches neither branch, so the state stays as
            // loadEstimate left it and _alterAction is not assigned here. A new estimate is already
            // in Create from loadEstimate; setting it again would wire the form twice.
            if (uuid == null) {
                _alterAction = AlterAction.CREATE
            } else if (existingEstimate != null) {
                _alterAction = AlterAction.UPDATE
                state = State.Edit(existingEstimate)
            }
        }
    }

    fun create(
        response: (result: Result<Estimate>) -> Unit,
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // Validation runs first; on failure the response gets "not_valid" and nothing is written.
        if (!validate()) {
            withContext(Dispatchers.Main) {
                response(
                    Result.failure(Exception("not_valid")),
                )
            }

            return@launch
        }

        try {
            // Build estimate
            val info = _info.value!!
            // Inside this block the bare names subtotal, discount, tax, othercharge and total
            // resolve to the Grand fields. So discount_total takes Grand.discount, while the
            // discount argument takes the Discount held in _discount.
            val estimate = with(_grand.value!!) {
                Estimate(
                    id = mIdRepository.nextId(14),
                    uuid = this@EstimateAlterViewModel.uuid,
                    business_id = _business.value!!.id,
                    client_uuid = _client.value!!.uuid,
                    invoice_uuid = null,
                    schema_version = 1,
                    link = Helper.link(),
                    password = _password.value,
                    password_protected = _passwordProtected.value!!,
                    design = _design.value!!.duplicate(mContext),
                    label = _label.value!!,
                    business = _business.value!!.clone().duplicate(mContext),
                    client = Client.patch(
                        mContext,
                        _client.value!!,
                        _oldClient,
                    )!!,
                    number = info.number,
                    date = info.date,
                    term = info.term,
                    expiry_date = info.expiry_date,
                    po = info.po,
                    lineitems = _lineitems.value!!,
                    subtotal = subtotal,
                    discount = _discount.value!!,
                    discount_total = discount,
                    tax = _tax.value!!,
                    tax_total = tax,
                    othercharges = _othercharges.value.toListOrNull(),
                    othercharge_total = othercharge,
                    total = total,
                    note = _note.value,
                    condition = _condition.value,
                    attachments = _attachments.value?.let {
                        // Attachments are patched against the list captured when the form was
                        // loaded.
                        Attachment.patch(
                            it,
                            mContext,
                            _oldAttachments,
                        )
                    }.toListOrNull(),
                )
            }

            // Create estimate
            mEstimateRepository.create(estimate)
            // afterCreate's settings writes run after the estimate row is created. An exception
            // from any of them lands in the catch and reports create_failed even though the row
            // exists.
            afterCreate(estimate = estimate)

            // Load after main process
            loadEstimate(estimate)

            // Response
            withContext(Dispatchers.Main) {
                response(Result.success(estimate))
            }
        } catch (_: Exception) {
            // Any exception, including one from a null hit by the !! reads above, is reported as
            // create_failed.
            withContext(Dispatchers.Main) {
                response(
                    Result.failure(Exception("create_failed")),
                )
            }
        }
    }

    fun update(
        response: (result: Result<Estimate>) -> Unit,
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        if (!validate()) {
            withContext(Dispatchers.Main) {
                response(
                    Result.failure(Exception("not_valid")),
                )
            }

            return@launch
        }

        // Update estimate
        try {
            // Re-reads the stored estimate by the current uuid and mutates it in place. Fields not
            // assigned below, such as id, link, invoice_uuid, design and label, keep their stored
            // values.
            val estimate = mEstimateRepository.getByUuid(uuid)
            if (estimate == null) {
                withContext(Dispatchers.Main) {
                    response(
                        Result.failure(Exception("not_found")),
                    )
                }

                return@launch
            }

            val info = _info.value!!
            val grand = _grand.value!!
            with(estimate) {
                client_uuid = _client.value!!.uuid
                schema_version = 1
                password = _password.value
                password_protected = _passwordProtected.value!!
                // Unlike create, both business and client go through patch against the baselines;
                // a null patch result throws into the catch through the !!.
                business = Business.patch(mContext, _business.value!!, _oldBusiness)!!
                client = Client.patch(mContext, _client.value!!, _oldClient)!!
                number = info.number
                date = info.date
                term = info.term
                expiry_date = info.expiry_date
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
                note = _note.value
                condition = _condition.value
                attachments = _attachments.value?.let {
                    Attachment.patch(
                        it,
                        mContext,
                        _oldAttachments,
                    )
                }.toListOrNull()
            }

            // The write and afterUpdate run before the reload, so the baselines then match what
            // was just stored.
            mEstimateRepository.update(estimate)
            afterUpdate(estimate = estimate)

            // Load after main process
            loadEstimate(estimate)

            // Response
            withContext(Dispatchers.Main) {
                response(Result.success(estimate))
            }
        } catch (_: Exception) {
            withContext(Dispatchers.Main) {
                response(
                    Result.failure(Exception("update_failed")),
                )
            }
        }
    }

    fun delete(
        response: (result: Result<String>) -> Unit,
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // Looks up the estimate by the current uuid; with no stored row the response gets
        // not_found and nothing is deleted.
        val estimate = mEstimateRepository.getByUuid(uuid)
        if (estimate == null) {
            withContext(Dispatchers.Main) {
                response(
                    Result.failure(Exception("not_found")),
                )
            }

            return@launch
        }

        mEstimateRepository.delete(estimate)

        // Response
        withContext(Dispatchers.Main) {
            response(Result.success(estimate.uuid))
        }
    }

    /**
     * Fills every form field on the main thread, either from the given estimate or from settings
     * defaults. The Estimate setting is read first because both branches take the note and
     * condition defaults from it. Only the defaults branch sets state, to Create.
     */
    private suspend fun loadEstimate(estimate: Estimate?) {
        // Load EstimateSetting from SettingRepository
        val estimateSetting = mSettingRepository.getOrCreateByName("Estimate")
            .content as EstimateSetting

        // Return if estimate exist
        if (estimate != null) {
            withContext(Dispatchers.Main) {
                with(estimate) {
                    // The form now stands for this estimate, so update and delete find it.
                    this@EstimateAlterViewModel.uuid = uuid

                    // Set super one
                    _design.value = design.duplicate(mContext)
                    _label.value = label
                    // The editable business and the baseline are separate objects: the editable
                    // one is duplicated, the baseline is a plain clone.
                    _business.value = business.clone().duplicate(mContext)
                    _oldBusiness = business.clone()
                    _client.value = client.clone()
                    _oldClient = client?.clone()

                    // Set super many
                    _info.value = Info(
                        number = number,
                        date = date,
                        term = term,
                        expiry_date = expiry_date,
                        due_date = null,
                        po = po,
                    )

                    // A new list, though the Lineitem objects inside are the estimate's own, and
                    // updateLineitem edits those objects in place.
                    _lineitems.value = lineitems.toMutableList()

                    _discount.value = discount
                    _tax.value = tax

                    _othercharges.value = othercharges?.toMutableList()

                    // Set grand
                    _grand.value = Grand(
                        subtotal = subtotal,
                        discount = discount_total,
                        tax = tax_total,
                        othercharge = othercharge_total,
                        total = total,
                    )

                    // Set webpage
                    _password.value = password
                    _passwordProtected.value = password_protected

                    // Set Contents
                    _note.value = note
                    _noteDefault = estimateSetting.note

                    _condition.value = condition
                    _conditionDefault = estimateSetting.condition

                    // Set attachments old list
                    _attachments.value = attachments?.toMutableList()
                    // Two separate lists: the one the screen edits, and the baseline passed to
                    // Attachment.patch on save.
                    _oldAttachments = attachments?.toMutableList()
                }

                // Recomputes the totals from the line items and other charges, replacing the stored
                // totals loaded above.
                refreshView(lineitem = true, grand = true)
            }

            return
        }

        // Prepare default data
        val business = mBusinessRepository.getById(mAppbook.businessId)!!
        // The last-used discount and tax, which afterCreate writes back after each create.
        val discount = (mSettingRepository.getOrCreateByName("Discount")
            .content as DiscountSetting).discount
        val tax = (mSettingRepository.getOrCreateByName("Tax")
            .content as TaxSetting).tax

        // Return w/ default data for create form
        withContext(Dispatchers.Main) {
            // Set super one
            _design.value = estimateSetting.design.duplicate(mContext)
            _label.value = estimateSetting.label
            _business.value = business.clone().duplicate(mContext)
            _oldBusiness = business.clone()

            // Set super many
            _info.value = Info.default(estimateSetting.next_number, "Estimate")

            _lineitems.value = mutableListOf()

            _discount.value = discount
            _tax.value = tax

            // The totals start at zero without a refreshView, matching the empty line items and
            // other charges.
            _othercharges.value = mutableListOf()

            // Set grand
            _grand.value = Grand(
                subtotal = 0.0,
                discount = 0.0,
                tax = 0.0,
                othercharge = 0.0,
                total = 0.0,
            )

            // Set webpage
            _password.value = null
            _passwordProtected.value = false

            // Set Contents
            _note.value = null
            _noteDefault = estimateSetting.note

            _condition.value = null
            _conditionDefault = estimateSetting.condition

            // Set attachments old list
            _attachments.value = mutableListOf()
            _oldAttachments = null

            // Set state
            _state.value = State.Create
        }
    }

    /**
     * Requires a business with a name, a client, info and at least one line item. For example, a
     * form with a client but no line items fails.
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
                // Marks the form dirty on failure; create and update then report not_valid.
                _dirty.postValue(true)
            }
            return false
        }
    }

    /**
     * Runs only after a successful create. It writes the business back, saves the discount and tax
     * as new defaults, and advances the estimate number.
     */
    private suspend fun afterCreate(estimate: Estimate) {
        // Business
        Business.patch(mContext, _business.value, _oldBusiness, signatureBusiness != null)?.clone()?.run {
            // Keep the previous signature date and status when present
            signature = signature?.also { sig ->
                sig.date = _oldBusiness?.signature?.date ?: sig.date
                sig.status = _oldBusiness?.signature?.status ?: sig.status
            }

            // Business.patch receives a flag for whether a business signature is set; a null patch
            // result skips this write.
            mBusinessRepository.update(this)
        }

        // Update DiscountSetting
        _discount.value?.let { discount ->
            val setting = mSettingRepository.getOrCreateByName("Discount")
            val cnt = setting.content as DiscountSetting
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

        // Update EstimateSetting
        val setting = mSettingRepository.getOrCreateByName("Estimate")
        val estimateSetting = setting.content as EstimateSetting
        // The next number is derived from the number just used, not from the stored next_number,
        // so a number edited on the form moves the sequence.
        estimateSetting.next_number = estimate.number.nextNumber()

        // Update EstimateSetting.note
        _note.value?.let { note ->
            estimateSetting.note = note
        }

        // Update EstimateSetting.condition
        _condition.value?.let { condition ->
            estimateSetting.condition = condition
        }

        // One write stores the number, note and condition; a null note or condition leaves the
        // stored default as it was.
        mSettingRepository.update(setting)
    }

    private suspend fun afterUpdate(estimate: Estimate) {
    }

    // Super Subs Methods
    fun addLineitem(lineitem: Lineitem) {
        // Requires a non-null list. The new item gets the highest order plus one: orders 1 and 3
        // give 4, and an empty list gives 1.
        val list = _lineitems.value!!
        val lastIndex = if (list.isEmpty()) 0 else list.maxByOrNull { it.order }!!.order
        lineitem.order = lastIndex + 1

        // The list is mutated and then reassigned so observers receive the change.
        _lineitems.value = list.apply {
            add(lineitem)
        }

        refreshView()
    }

    fun updateLineitem(lineitem: Lineitem) {
        val list = _lineitems.value ?: mutableListOf()
        // Matches by uuid and copies the editable fields onto the stored item. With no match
        // nothing changes, but the list is still republished and the totals recomputed.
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

        _lineitems.value = list
        refreshView()
    }

    fun removeLineitem(lineitem: Lineitem) {
        val list = _lineitems.value ?: listOf()
        // Builds a new list without any item of that uuid; the remaining items keep their order
        // values, so gaps can appear.
        _lineitems.value = list.filter { it.uuid != lineitem.uuid }.toMutableList()

        refreshView()
    }

    /**
     * Both flags default to true. Other-charge edits pass lineitem = false, since the rows depend
     * only on line items, design, tax and discount.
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
        // Needs _design to be set, which only loadEstimate does, so this throws if called before
        // the form is loaded.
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
            // The order matters: the discount needs the subtotal, the tax needs the discount and
            // subtotal, and other charges are computed on the subtotal less the discount.
            val subtotal = Lineitem.grandSubtotal(
                mLineitems = lineitems,
                mTax = tax,
            )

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

            val otherchargeGrand = Othercharge.grandTotal(
                others = _othercharges.value,
                subtotal = subtotal - discountGrand,
            )

            // For example, subtotal 100.0, other charges 5.0, discount 10.0 and tax 9.0 give 100 +
            // 5 - 10 + 9 = 104.0.
            val total = subtotal + otherchargeGrand - discountGrand + taxGrand

            _grand.value = Grand(
                subtotal = subtotal,
                discount = discountGrand,
                tax = taxGrand,
                othercharge = otherchargeGrand,
                total = total,
            )
        }
    }

    // Super Many Methods
    fun addOthercharge(othercharge: Othercharge) {
        // Same ordering rule as line items, but a null list is accepted and replaced by a new one.
        val list = _othercharges.value
        val lastIndex =
            if (list.isNullOrEmpty()) 0 else list.maxByOrNull { it.order }!!.order
        othercharge.order = lastIndex + 1

        _othercharges.value = (list ?: mutableListOf()).apply {
            add(othercharge)
        }

        refreshView(lineitem = false)
    }

    fun updateOthercharge(othercharge: Othercharge) {
        // Matches by uuid like updateLineitem; with no match nothing changes, but the totals are
        // still recomputed.
        val list = _othercharges.value ?: mutableListOf()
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

    // Attachment Methods
    fun addAttachment(attachment: Attachment) {
        // Attachments do not enter the totals, so no refreshView follows.
        val list = _attachments.value ?: mutableListOf()
        _attachments.value = list.apply {
            add(attachment)
        }
    }

    fun removeAttachment(attachment: Attachment) {
        val list = _attachments.value ?: listOf()
        _attachments.value = list.filter { it.uuid != attachment.uuid }.toMutableList()
    }

    /**
     * Zero when the list is null.
     */
    fun attachmentCount(): Int {
        return _attachments.value?.count() ?: 0
    }

    // Others Methods
    fun formatDate(context: Context, date: String?): String? {
        // A null date gives null; otherwise it is parsed by Carbon and formatted through
        // formatLocal with the given context.
        return date?.let { Carbon.parse(it).formatLocal(context) }
    }

    fun formatMoney(context: Context, amount: Double?): String? {
        // A null amount gives null; a new Numter is built for each call.
        return amount?.let { Numter(context).formatCurrency(it) }
    }

    // State Sealed Class
    sealed class State {
        object Initializing : State()
        object Create : State()
        /**
         * The only state carrying data; initialize sets it with the stored estimate when editing.
         */
        data class Edit(var estimate: Estimate) : State()
        object Failure : State()
    }
}
