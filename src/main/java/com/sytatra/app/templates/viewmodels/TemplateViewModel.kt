/*
 * Builds the DocumentUi that a template preview renders, and reports through a LiveData state
 * whether an invoice, an estimate or nothing could be prepared. initialize runs on the IO
 * dispatcher, checks the model name and design, and then calls one of three prepareTemplateUi
 * overloads: one copies fields from a given Invoice, one from a given Estimate, and one assembles
 * sample figures from stored settings and the active business. On every path that reaches the
 * final state update, _documentUi has been assigned before Invoice or Estimate is posted on the
 * main thread. Readers of templateUi should therefore wait for one of those two states. The
 * private getDemo helpers supply the fixed sample values for the third path.
 */
package com.sytatra.app.templates.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.R
import com.sytatra.app.models.Business
import com.sytatra.app.models.Client
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.Media
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.models.settings.DiscountSetting
import com.sytatra.app.models.settings.EstimateSetting
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.models.settings.TaxSetting
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Earlydiscount
import com.sytatra.app.models.subs.Latefee
import com.sytatra.app.models.subs.Lineitem
import com.sytatra.app.models.subs.Othercharge
import com.sytatra.app.models.subs.Payment
import com.sytatra.app.models.subs.Reminder
import com.sytatra.app.models.subs.ShippingAddress
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.templates.ui.DocumentUi
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.BaseViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TemplateViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Initializing is the starting value. Failure is posted when the model name or design is
     * rejected. Invoice and Estimate are posted only after _documentUi has been built.
     */
    sealed class State {
        object Initializing : State()
        object Failure : State()
        object Invoice : State()
        object Estimate : State()
    }

    private val mSettingRepository = SettingRepository(application)
    private val mBusinessRepository = BusinessRepository(application)
    /**
     * mState points at the same object but is typed as LiveData, so observers holding it cannot
     * post values through it.
     */
    internal val _state = MutableLiveData<State>(State.Initializing)
    var mState: LiveData<State> = _state
    /**
     * Reading templateUi before any prepareTemplateUi overload has run throws
     * UninitializedPropertyAccessException, because this lateinit field has no other initial
     * value.
     */
    private lateinit var _documentUi: DocumentUi

    val templateUi: DocumentUi
        get() = _documentUi

    /**
     * The non-null assertion relies on _state being created with Initializing and only ever being
     * set to State objects in this class.
     */
    val state: State
        get() = _state.value!!

    /**
     * Returns the launched Job. It runs on Dispatchers.IO because the sample path reads the
     * setting and business repositories, which are suspend calls.
     */
    fun initialize(
        model: String?,
        design: Design?,
        invoice: Invoice?,
        estimate: Estimate?
    ) = viewModelScope.launch(Dispatchers.IO) {

        // The model must match "Invoice" or "Estimate" exactly, with case counted, so null or
        // "invoice" fails. A null design also fails. The value is set inside Dispatchers.Main
        // because the LiveData value setter must run on the main thread.
        if (!listOf("Invoice", "Estimate").contains(model) || design == null) {
            withContext(Dispatchers.Main) { _state.value = State.Failure }
            return@launch
        }

        when {
            // A supplied invoice wins over a supplied estimate. When both are null, sample data is
            // built from the model name, and model!! cannot throw there because the check above
            // rejected null.
            invoice != null -> prepareTemplateUi(design, invoice)
            estimate != null -> prepareTemplateUi(design, estimate)
            else -> prepareTemplateUi(design, model!!)
        }

        // The posted state follows the model string, not which object was passed in.
        withContext(Dispatchers.Main) {
            _state.value = when (model) {
                "Invoice" -> State.Invoice
                "Estimate" -> State.Estimate
                else -> State.Failure
            }
        }
    }

    /**
     * Copies the stored invoice field by field, with no recalculation. Its due amount becomes
     * balance, and expiry_date is left null because only estimates carry one.
     */
    internal fun prepareTemplateUi(design: Design, invoice: Invoice) {
        _documentUi = DocumentUi(
            model = "Invoice",
            design = design,
            label = invoice.label,
            business = invoice.business,
            client = invoice.client,
            number = invoice.number,
            date = invoice.date,
            term = invoice.term,
            due_date = invoice.due_date,
            expiry_date = null,
            po = invoice.po,
            lineitems = invoice.lineitems,
            subtotal = invoice.subtotal,
            discount = invoice.discount,
            discount_total = invoice.discount_total,
            tax = invoice.tax,
            tax_total = invoice.tax_total,
            othercharges = invoice.othercharges,
            othercharge_total = invoice.othercharge_total,
            total = invoice.total,
            payments = invoice.payments,
            payment_total = invoice.payment_total,
            balance = invoice.due,
            paymentoptions = invoice.paymentoptions,
            note = invoice.note,
            condition = invoice.condition,
            attachments = invoice.attachments,
            reminders = invoice.reminders,
            latefee = invoice.latefee,
            earlydiscount = invoice.earlydiscount,
            seal = when {
                // Only a paying_status of 1 sets the seal, to 101. Every other status, including
                // 0, gives no seal.
                invoice.paying_status == 1 -> 101
                else -> null
            }
        )
    }

    /**
     * The estimate amount goes into both total and balance while paymentTotal is fixed at 0.0,
     * and payments, reminders, late fee and early discount stay null.
     */
    private suspend fun prepareTemplateUi(design: Design, estimate: Estimate) {
        _documentUi = DocumentUi(
            model = "Estimate",
            design = design,
            label = estimate.label,
            business = estimate.business,
            client = estimate.client,
            number = estimate.number,
            date = estimate.date,
            term = estimate.term,
            due_date = null,
            expiry_date = estimate.expiry_date,
            po = estimate.po,
            lineitems = estimate.lineitems,
            subtotal = estimate.subtotal,
            discount = estimate.discount,
            discount_total = estimate.discount_total,
            tax = estimate.tax,
            tax_total = estimate.tax_total,
            othercharges = estimate.othercharges,
            othercharge_total = estimate.othercharge_total,
            total = estimate.total,
            payments = null,
            payment_total = 0.0,
            balance = estimate.total,
            paymentoptions = null,
            note = estimate.note,
            condition = estimate.condition,
            attachments = estimate.attachments,
            reminders = null,
            latefee = null,
            earlydiscount = null,
            seal = when {
                // An approving_status of 1 maps to 201 and 2 maps to 202. Any other value,
                // including 0, leaves the seal null.
                estimate.approving_status == 1 -> 201
                estimate.approving_status == 2 -> 202
                else -> null
            }
        )
    }

    /**
     * Builds a complete sample document from the stored Discount and Tax settings, which both
     * branches share, plus the active business. Each setting's content is cast with as, so content
     * of a different type throws ClassCastException. A model other than the two known names leaves
     * _documentUi unchanged.
     */
    private suspend fun prepareTemplateUi(design: Design, model: String) {

        val discountSetting = mSettingRepository.getOrCreateByName("Discount").content as DiscountSetting
        val taxSetting = mSettingRepository.getOrCreateByName("Tax").content as TaxSetting
        // The business comes back with placeholders filled into any empty fields, so the sample
        // never shows blank header details.
        val business = getActiveBusiness()

        if (model == "Invoice") {

            /**
             * DEMO INVOICE
             */

            val invoiceSetting = mSettingRepository.getOrCreateByName("Invoice").content as InvoiceSetting
            val lineitems = getDemoLineitems()
            val discount = discountSetting.discount
            val tax = taxSetting.tax
            val othercharges = getDemoOthercharges()
            val payments = getDemoPayments()
            // The totals must be computed in this order: the discount needs the subtotal, the tax
            // needs the discount total, and other charges are based on subtotal minus discount. As
            // a worked figure, raw quantity times unit price of the sample items is 960 + 500 +
            // 180 + 100 = 1740, but the values returned depend on the rules inside Lineitem.
            val subtotal = Lineitem.grandSubtotal(lineitems, tax)
            val discountTotal = Lineitem.grandDiscount(lineitems, discount, tax, subtotal)
            val taxTotal = Lineitem.grandTax(lineitems, discountTotal, tax, subtotal)
            val otherchargeTotal = Othercharge.grandTotal(othercharges, subtotal - discountTotal)
            // For example, with a subtotal of 100, a discount of 5, tax of 8.79 and other charges
            // of 14, the total is 100 - 5 + 8.79 + 14 = 117.79.
            val total = subtotal - discountTotal + taxTotal + otherchargeTotal

            // The two sample payments add up to 500 + 300 = 800, so the balance shown is the total
            // minus 800 and goes negative when the total is below that.
            var paymentAmount = 0.0
            for (payment in payments)
                paymentAmount += payment.amount

            val due = total - paymentAmount
            val label = invoiceSetting.label
            val client = getDemoClient(business)
            val number = invoiceSetting.next_number
            val date = Carbon.today().format()
            // The term of 7 matches the due date of today plus seven days. The reminders below are
            // given that same due date string.
            val term = 7
            val dueDate = Carbon.today().addDays(7).format()
            val po = "45365890"
            val paymentoptions = getDemoPaymentoptions(business)
            // The stored note is used when present. Only a null falls back to the string resource;
            // an empty string set in the settings is kept. The condition line below works the same
            // way.
            val note = invoiceSetting.note ?: mContext.getString(R.string.popup_information_value_inv_customer_note)
            val condition = invoiceSetting.condition ?: mContext.getString(R.string.popup_information_value_inv_condition)
            val reminders = getDemoReminders(Carbon.today().addDays(7).format())
            val latefee = getDemoLatefee()
            val earlydiscount = getDemoEarlydiscount()

            // seal is not passed here, so DocumentUi's own default for it applies. Attachments
            // stay null in the sample.
            _documentUi = DocumentUi(
                model = "Invoice",
                design = design,
                label = label,
                business = business,
                client = client,
                number = number,
                date = date,
                term = term,
                due_date = dueDate,
                expiry_date = null,
                po = po,
                lineitems = lineitems,
                subtotal = subtotal,
                discount = discount,
                discount_total = discountTotal,
                tax = tax,
                tax_total = taxTotal,
                othercharges = othercharges,
                othercharge_total = otherchargeTotal,
                total = total,
                payments = payments,
                payment_total = paymentAmount,
                balance = due,
                paymentoptions = paymentoptions,
                note = note,
                condition = condition,
                attachments = null,
                reminders = reminders,
                latefee = latefee,
                earlydiscount = earlydiscount
            )

        } else if (model == "Estimate") {

            /**
             * DEMO ESTIMATE
             */

            val estimateSetting = mSettingRepository.getOrCreateByName("Estimate").content as EstimateSetting
            // Uses the same calculation order as the invoice branch, but with no payments.
            val lineitems = getDemoLineitems()
            val discount = discountSetting.discount
            val tax = taxSetting.tax
            val othercharges = getDemoOthercharges()
            val subtotal = Lineitem.grandSubtotal(lineitems, tax)
            val discountTotal = Lineitem.grandDiscount(lineitems, discount, tax, subtotal)
            val taxTotal = Lineitem.grandTax(lineitems, discountTotal, tax, subtotal)
            val otherchargeTotal = Othercharge.grandTotal(othercharges, subtotal - discountTotal)
            val total = subtotal - discountTotal + taxTotal + otherchargeTotal

            // With nothing paid, the balance always equals the total for the sample estimate.
            val paymentAmount = 0.0
            val due = total - paymentAmount
            val label = estimateSetting.label
            val client = getDemoClient(business)
            val number = estimateSetting.next_number
            val date = Carbon.today().format()
            val term = 7
            // The seven-day date goes into expiry_date, and due_date stays null in the document
            // below.
            val expiryDate = Carbon.today().addDays(7).format()
            val po = "45365890"
            val note = estimateSetting.note ?: mContext.getString(R.string.popup_information_value_est_customer_note)
            val condition = estimateSetting.condition ?: mContext.getString(R.string.popup_information_value_est_condition)

            _documentUi = DocumentUi(
                model = "Estimate",
                design = design,
                label = label,
                business = business,
                client = client,
                number = number,
                date = date,
                term = term,
                due_date = null,
                expiry_date = expiryDate,
                po = po,
                lineitems = lineitems,
                subtotal = subtotal,
                discount = discount,
                discount_total = discountTotal,
                tax = tax,
                tax_total = taxTotal,
                othercharges = othercharges,
                othercharge_total = otherchargeTotal,
                total = total,
                payments = null,
                payment_total = paymentAmount,
                balance = due,
                paymentoptions = null,
                note = note,
                condition = condition,
                attachments = null,
                reminders = null,
                latefee = null,
                earlydiscount = null
            )
        }
    }

    /**
     * Loads the business selected in mAppbook. The !! throws NullPointerException if no business
     * has that id. Each null field is then replaced on the loaded object in memory, and no save
     * call is made here.
     */
    private suspend fun getActiveBusiness(): Business {

        val business = mBusinessRepository.getById(mAppbook.businessId)!!

        business.logo = business.logo ?: Logo(0L, Helper.uuid(), "Logo 001", "0003", null, null, null)
        business.name = business.name ?: "Example Business"
        business.address = business.address ?: "Example Road \nCA-7000, US"
        business.email = business.email ?: "jhon@example.com"
        business.phone = business.phone ?: "+1 (152) 5#8-4###2"
        business.website = business.website ?: "https://example.com"
        // The signature is filled last because the demo signature reads business.id.
        business.signature = business.signature ?: getDemoBusinessSignature(business)

        return business
    }

    /**
     * Each call creates a new random uuid and uses id 0L. The client is tied to the given business
     * through business_id and carries a demo client signature.
     */
    private suspend fun getDemoClient(business: Business): Client {

        return Client(
            id = 0L,
            uuid = UUID.randomUUID().toString(),
            business_id = business.id,
            photo = null,
            name = "Jhon Doe",
            email = "jhon@example.com",
            address = "1044 Example Lane, \nSanta Clara, \nCA - 95054",
            phone = "+1 (805) 6#7-5##7",
            signature = getDemoClientSignature(business)
        )
    }

    private suspend fun getDemoShippingAddress(): ShippingAddress {

        return ShippingAddress(
            name = "Jhon Emelie",
            email = "emelie@example.com",
            address = "2016 Sample Lane, \nSanta Clara, \nWA - 58965",
            phone = "+1 (605) 4#2-9##2"
        )
    }

    /**
     * Returns four items that all use discount_type 1, a discount_amount of 5.00 and a 9.25 tax
     * rate, and differ in quantity and unit price. Helper.uuid is called per item on every call,
     * so repeated calls return lists with different uuids.
     */
    private suspend fun getDemoLineitems(): List<Lineitem> {

        return listOf(
            Lineitem(
                uuid = Helper.uuid(),
                item_id = 0L,
                name = "Restoring decaying timber",
                description = "Restoring description of decaying timber",
                unit = "pcs",
                category = "Goods",
                qty = 4.0,
                discount_type = 1,
                unit_price = 240.0,
                discount_amount = 5.00,
                taxable = true,
                tax_rate = 9.25
            ),
            Lineitem(
                uuid = Helper.uuid(),
                item_id = 0L,
                name = "Adding a new driveway",
                description = "Driveway description will be here",
                unit = "pcs",
                category = "Goods",
                qty = 2.0,
                discount_type = 1,
                unit_price = 250.0,
                discount_amount = 5.00,
                taxable = true,
                tax_rate = 9.25
            ),
            Lineitem(
                uuid = Helper.uuid(),
                item_id = 0L,
                name = "Basement repairment",
                description = "Description of basement repairment",
                unit = "hrs",
                category = "Services",
                qty = 6.0,
                discount_type = 1,
                unit_price = 30.0,
                discount_amount = 5.00,
                taxable = true,
                tax_rate = 9.25
            ),
            Lineitem(
                uuid = Helper.uuid(),
                item_id = 0L,
                name = "Upstairs replacement",
                description = "Upstairs replacement description",
                unit = "hrs",
                category = "Services",
                qty = 5.0,
                discount_type = 1,
                unit_price = 20.0,
                discount_amount = 5.00,
                taxable = true,
                tax_rate = 9.25
            )
        )
    }

    /**
     * The two charges carry different type values. How each amount applies is decided by
     * Othercharge.grandTotal, which gets subtotal minus discount as its base.
     */
    private suspend fun getDemoOthercharges(): List<Othercharge> {

        return listOf(
            Othercharge(
                uuid = Helper.uuid(),
                name = "Shipping",
                type = 2,
                amount = 12.00
            ),
            Othercharge(
                uuid = Helper.uuid(),
                name = "Markup",
                type = 1,
                amount = 2.00
            )
        )
    }

    /**
     * The payment amounts total 800. Their method codes, 101 and 301, are the same codes as the
     * type values in getDemoPaymentoptions.
     */
    private suspend fun getDemoPayments(): List<Payment> {

        return listOf(
            Payment(
                uuid = Helper.uuid(),
                method = 101,
                amount = 500.00,
                receipt_status = 0,
                created_at = Carbon.today().format(),
                updated_at = Carbon.today().format()
            ),
            Payment(
                uuid = Helper.uuid(),
                method = 301,
                amount = 300.00,
                receipt_status = 0,
                created_at = Carbon.today().format(),
                updated_at = Carbon.today().format()
            )
        )
    }

    /**
     * Differs from getDemoClientSignature only in the image file name. Both are stamped with
     * today's date and the business id.
     */
    private suspend fun getDemoBusinessSignature(business: Business): Signature {

        return Signature(
            image = Media(
                id = 0L,
                uuid = Helper.uuid(),
                business_id = business.id,
                disk = "0",
                name = "demo_signature_business.png",
                dir = 3,
                mime_type = "image/png"
            ),
            date = Carbon.today().format()
        )
    }

    private suspend fun getDemoClientSignature(business: Business): Signature {

        return Signature(
            image = Media(
                id = 0L,
                uuid = Helper.uuid(),
                business_id = business.id,
                disk = "0",
                name = "demo_signature_client.png",
                dir = 3,
                mime_type = "image/png"
            ),
            date = Carbon.today().format()
        )
    }

    /**
     * Two payment options tied to the given business through business_id, with type 101 and type
     * 301.
     */
    private suspend fun getDemoPaymentoptions(business: Business): List<Paymentoption> {

        return listOf(
            Paymentoption(
                id = 0L,
                uuid = Helper.uuid(),
                business_id = business.id,
                type = 101,
                title = "Pay with paypal",
                description = "pay@example.com"
            ),
            Paymentoption(
                id = 0L,
                uuid = Helper.uuid(),
                business_id = business.id,
                type = 301,
                title = "Bank transfer",
                description = "Example Bank Limited \nName: Jhon Doe \nA/C: 458 265 4###8"
            )
        )
    }

    /**
     * All three reminders are switched on and carry the same date string passed in. They differ
     * only in elapse: -3, -1 and 3.
     */
    private suspend fun getDemoReminders(dueDate: String): List<Reminder> {

        return listOf(
            Reminder(
                on = 1,
                date = dueDate,
                elapse = -3
            ),
            Reminder(
                on = 1,
                date = dueDate,
                elapse = -1
            ),
            Reminder(
                on = 1,
                date = dueDate,
                elapse = 3
            )
        )
    }

    /**
     * Its late value of 7 pairs with the seven-day due date used for the sample invoice.
     */
    private suspend fun getDemoLatefee(): Latefee {

        return Latefee(
            type = 1,
            amount = 7.0,
            late = 7
        )
    }

    /**
     * early is -7, the opposite sign of the late fee's late value of 7. Both use type 1.
     */
    private suspend fun getDemoEarlydiscount(): Earlydiscount {

        return Earlydiscount(
            type = 1,
            amount = 5.0,
            early = -7
        )
    }
}
