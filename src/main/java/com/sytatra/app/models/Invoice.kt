/*
 * Holds one invoice as a Room row in the invoices table, with nested design, label, business,
 * client, line items, discount, tax, charges, payments and other sub-objects stored as fields.
 * clone() makes an in-memory copy with the same identity, while duplicate() and cloneFrom() build
 * a new invoice with a fresh UUID and link, today's date, and a due date moved relative to today.
 * Both creators reset payments and set the sending, viewing and paying status fields to their
 * starting constants. payingStatus() works out overdue at read time from the stored status and
 * due_date.
 */
package com.sytatra.app.models

import android.content.Context

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.extentions.toListOrNull
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Earlydiscount
import com.sytatra.app.models.subs.Label
import com.sytatra.app.models.subs.Latefee
import com.sytatra.app.models.subs.Lineitem
import com.sytatra.app.models.subs.Othercharge
import com.sytatra.app.models.subs.Payment
import com.sytatra.app.models.subs.Reminder
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.repositories.ids.IdRepository
import com.sytatra.app.syncs.models.Syncable
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.gson
import com.sytatra.app.utils.Helper

/**
 * The money fields are independent stored values: nothing here recomputes subtotal, the totals or
 * due from the line items or payments, so callers must keep them consistent when editing.
 */
@Entity(tableName = "invoices")
data class Invoice(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    override var business_id: Long,
    /**
     * Client UUID
     */
    var client_uuid: String?,
    /**
     * Estimate UUID
     */
    var estimate_uuid: String?,
    var schema_version: Int,
    /**
     * Link to access and share via web
     */
    var link: String,
    var password: String?,
    var password_protected: Boolean = false,
    var design: Design,
    var label: Label,
    var business: Business,
    var client: Client,
    var number: String,
    var date: String,
    /**
     * Invoice Due Term (in Days). 0 means 'No Due Term'
     */
    var term: Int,
    /**
     * Due Date (only when there is a due term)
     */
    var due_date: String?,
    /**
     * Purchase Order Number
     */
    var po: String?,
    var lineitems: List<Lineitem>,
    var subtotal: Double,
    var discount: Discount,
    var discount_total: Double,
    var tax: Tax,
    var tax_total: Double,
    var othercharges: List<Othercharge>?,
    var othercharge_total: Double,
    var total: Double,
    var payments: List<Payment>?,
    var payment_total: Double,
    var due: Double,
    var paymentoptions: List<Paymentoption>? = null,
    var note: String? = null,
    var condition: String? = null,
    var attachments: List<Attachment>? = null,
    var reminders: List<Reminder>? = null,
    var latefee: Latefee? = null,
    var earlydiscount: Earlydiscount? = null,
    var commentable: Boolean = false,
    var sending_status: Int = SENDING_STATUS_UNSENT,
    var viewing_status: Int = VIEWING_STATUS_UNSEEN,
    var paying_status: Int = PAYING_STATUS_OUTSTANDING,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null,
) : Syncable() {

    // copy() alone is shallow, so each nested object and list element is replaced by its own
    // clone() result; id, uuid, number and all strings and numbers stay the same, so the result is
    // the same invoice rather than a new entry. Null lists and optional objects stay null through
    // the ?. calls.
    fun clone() : Invoice {
        return this.copy(
            design = design.clone(),
            label = label.clone(),
            business = business.clone(),
            client = client.clone(),
            tax = tax.clone(),
            lineitems = lineitems.map { lineitem-> lineitem.clone() },
            discount = discount.clone(),
            othercharges = othercharges?.map { othercharge -> othercharge.clone() }.toListOrNull(),
            payments = payments?.map { payment -> payment.clone() }.toListOrNull(),
            paymentoptions = paymentoptions?.map { paymentoption -> paymentoption.clone() }.toListOrNull(),
            attachments = attachments?.map { file -> file.clone() }.toListOrNull(),
            reminders = reminders?.map { reminder -> reminder.clone() }.toListOrNull(),
            latefee = latefee?.clone(),
            earlydiscount = earlydiscount?.clone()
        )
    }
    /**
     * Create new entry with new ID and UUID and start date with today
     */
    suspend fun duplicate(
        context: Context,
        number: String,
        estimate_uuid: String? = null
    ) : Invoice {
        // The new id comes from IdRepository.nextId rather than from this invoice, so duplicating
        // twice gives two different ids.
        val idRepo = IdRepository(context)
        // Amounts are carried over, but payments are cleared: payments is null, payment_total is
        // 0.0 and due equals total, so a copy of a half-paid invoice starts fully due. label,
        // reminders, latefee and earlydiscount are passed without clone(), so the copy refers to
        // the same objects. estimate_uuid comes from the argument, not from this invoice, and
        // defaults to null.
        return Invoice(
            id = idRepo.nextId(13),
            uuid = Helper.uuid(),
            business_id = business_id,
            client_uuid = client_uuid,
            estimate_uuid = estimate_uuid,
            schema_version = 1,
            link = Helper.link(),
            password = null,
            password_protected = false,
            design = design.duplicate(context),
            label = label,
            business = business.duplicate(context),
            client = client.clone().duplicate(context),
            number = number,
            date = Carbon.today().format(),
            term = term,
            due_date = if (due_date == null || term == 0) {
                // No due date is kept when the source had none or had term 0 ("No Due Term"), even
                // if the other one is set.
                null
            } else {
                // Keeps the same day gap between issue date and due date, moved to today: if
                // diffInDays reports 14 for the source, the copy is due 14 days after today.
                val difference = Carbon.parse(due_date!!).diffInDays(Carbon.parse(date)).toInt()
                Carbon.today().addDays(difference).format()
            },
            po = po,
            lineitems = lineitems.map { lineitem -> lineitem.clone() },
            subtotal = subtotal,
            discount = discount.clone(),
            discount_total = discount_total,
            tax = tax.clone(),
            tax_total = tax_total,
            othercharges = othercharges?.map { othercharge -> othercharge.clone() }.toListOrNull(),
            othercharge_total = othercharge_total,
            total = total,
            payments = null,
            payment_total = 0.0,
            due = total,
            paymentoptions = paymentoptions?.let { Paymentoption.duplicate(it, context) }.toListOrNull(),
            note = note,
            condition = condition,
            attachments = attachments?.let { Attachment.duplicate(it, context) }.toListOrNull(),
            reminders = reminders,
            latefee = latefee,
            earlydiscount = earlydiscount,
            commentable = commentable,
            sending_status = SENDING_STATUS_UNSENT,
            viewing_status = VIEWING_STATUS_UNSEEN,
            paying_status = PAYING_STATUS_OUTSTANDING,
            deleted_at = deleted_at,
            created_at = created_at,
            updated_at = updated_at
        )
    }

    // Overdue is not stored; it is derived on each call. A stored OUTSTANDING with a due date
    // before today returns OVERDUE, and a stored PAID returns PAID. Any other case returns
    // OUTSTANDING, including a stored OVERDUE (10) whose due date is not in the past.
    fun payingStatus(): Int {
        return if (paying_status == PAYING_STATUS_OUTSTANDING && due_date != null && Carbon.parse(due_date!!).isBefore(Carbon.today())) {
            PAYING_STATUS_OVERDUE
        } else if (paying_status == PAYING_STATUS_PAID) {
            PAYING_STATUS_PAID
        } else {
            PAYING_STATUS_OUTSTANDING
        }
    }

    // True for any positive payment_total. Because it does not compare against total, a fully paid
    // invoice also returns true.
    fun hasPartialPayment() : Boolean {
        return payment_total > 0.0
    }

    companion object {
        const val model = "Invoice"
        const val table = "invoices"

        /**
         * Values for sending_status. duplicate() and cloneFrom() both start at UNSENT.
         */
        const val SENDING_STATUS_UNSENT = 0
        const val SENDING_STATUS_SUBMITTED = 1
        const val SENDING_STATUS_SENT = 2
        const val SENDING_STATUS_FAILED = 3

        const val VIEWING_STATUS_UNSEEN = 0
        const val VIEWING_STATUS_SEEN = 1

        /**
         * PAYING_STATUS_OVERDUE is produced in this file only by payingStatus(); no shown code
         * writes it to paying_status.
         */
        const val PAYING_STATUS_OUTSTANDING = 0
        const val PAYING_STATUS_PAID = 1
        const val PAYING_STATUS_OVERDUE = 10

        /**
         * Turns an estimate into an unpaid invoice under the caller's invId. The estimate's uuid
         * becomes estimate_uuid, and design, label and number come from invSetting. This function
         * does not advance invSetting.next_number. paymentoptions, reminders, latefee and
         * earlydiscount are left at their null defaults, payments are cleared, and due starts
         * equal to total. The arguments mix positional and named order, so changing the
         * constructor's parameter order would shift their meaning.
         */
        fun cloneFrom(estimate: Estimate, invId: Long, invSetting: InvoiceSetting) : Invoice {
            return Invoice(
                invId,
                Helper.uuid(),
                estimate.business_id,
                estimate.client_uuid,
                estimate.uuid,
                schema_version = 1,
                Helper.link(),
                null,
                false,
                invSetting.design.clone(),
                invSetting.label.clone(),
                estimate.business.clone(),
                estimate.client.clone(),
                invSetting.next_number,
                Carbon.today().format(),
                if (estimate.term == 30) 7 else estimate.term,
                if (estimate.expiry_date == null || estimate.term == 0) {
                    // With no expiry date or a term of 0, the invoice gets no due date, matching
                    // term's "No Due Term" meaning.
                    null
                } else {
                    // An estimate term of 30 becomes a 7-day invoice term and a due date 7 days
                    // after today. For other terms, the gap between the estimate's expiry and its
                    // date is reused: a gap of 10 days gives a due date 10 days from today.
                    val days = if (estimate.term == 30) {
                        7
                    } else {
                        Carbon.parse(estimate.expiry_date!!).diffInDays(Carbon.parse(estimate.date)).toInt()
                    }
                    Carbon.today().addDays(days).format()
                },
                estimate.po,
                estimate.lineitems.map { it.clone() },
                estimate.subtotal,
                estimate.discount.clone(),
                estimate.discount_total,
                estimate.tax.clone(),
                estimate.tax_total,
                estimate.othercharges?.map { it.clone() }.toListOrNull(),
                estimate.othercharge_total,
                estimate.total,
                null,
                0.0,
                estimate.total,
                note = estimate.note,
                condition = estimate.condition,
                attachments = estimate.attachments?.map { it.clone() }.toListOrNull(),
                commentable = estimate.commentable,
                sending_status = SENDING_STATUS_UNSENT,
                viewing_status = VIEWING_STATUS_UNSEEN,
                paying_status = PAYING_STATUS_OUTSTANDING,
            )
        }
    }

    // Serialises every field, including the nested objects, to a JSON string using the shared
    // gson() instance.
    override fun toString(): String {
        val json = gson().toJson(this, this::class.java)
        return json
    }
}
