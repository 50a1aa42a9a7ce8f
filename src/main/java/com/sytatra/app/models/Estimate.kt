/*
 * Models an estimate as a Room row that is also a Syncable, with its design, label, business,
 * client, line items, discount, tax, other charges and stored totals, plus integer codes for
 * sending, viewing and approving progress. duplicate() makes a new estimate from this one, with a
 * new id, uuid and link, today's date, no password, and all three statuses reset. clone() copies
 * every field and keeps the identity, so the result is the same record. duplicate() is a suspend
 * function and needs a Context, while clone() needs neither.
 */
package com.sytatra.app.models

import android.content.Context

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.extentions.toListOrNull
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Label
import com.sytatra.app.models.subs.Lineitem
import com.sytatra.app.models.subs.Othercharge
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.repositories.ids.IdRepository
import com.sytatra.app.syncs.models.Syncable
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.gson
import com.sytatra.app.utils.Helper

/**
 * The table name here must match the companion's table constant, since both name the same table.
 */
@Entity(tableName = "estimates")
data class Estimate(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    override var business_id: Long,
    var client_uuid: String?,
    var invoice_uuid: String?,
    var schema_version: Int,
    var link: String,
    var password: String?,
    var password_protected: Boolean = false,

    var design: Design,
    var label: Label,
    var business: Business,
    var client: Client,
    var number: String,
    var date: String,
    var term: Int,
    var expiry_date: String?,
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
    var note: String? = null,
    var condition: String? = null,
    var attachments: List<Attachment>? = null,
    var commentable: Boolean = false,

    var sending_status: Int = SENDING_STATUS_UNSENT,
    var viewing_status: Int = VIEWING_STATUS_UNSEEN,
    var approving_status: Int = APPROVING_STATUS_PENDING,


    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Syncable() {
    /**
     * The table and model strings are compile-time constants, so other code can use them in
     * annotations and queries.
     */
    companion object {
        const val table = "estimates"
        const val model = "Estimate"

        /**
         * These are the codes stored in sending_status, and a new Estimate starts at UNSENT (0).
         */
        const val SENDING_STATUS_UNSENT = 0
        const val SENDING_STATUS_SUBMITTED = 1
        const val SENDING_STATUS_SENT = 2
        const val SENDING_STATUS_FAILED = 3

        /**
         * These are the codes stored in viewing_status, and a new Estimate starts at UNSEEN (0).
         */
        const val VIEWING_STATUS_UNSEEN = 0
        const val VIEWING_STATUS_SEEN = 1

        /**
         * These are the codes stored in approving_status, and a new Estimate starts at PENDING
         * (0).
         */
        const val APPROVING_STATUS_PENDING = 0
        const val APPROVING_STATUS_APPROVED = 1
        const val APPROVING_STATUS_DECLINED = 2
    }


    /**
     * The caller supplies the new number, and invoice_uuid defaults to null, so the copy is tied
     * to no invoice unless one is passed. The subtotal, total and the other totals are copied as
     * stored, not worked out again from the cloned line items.
     */
    suspend fun duplicate(context: Context, number: String, invoice_uuid: String? = null): Estimate {
        //prepare date to allow term usage
        var term = this.term
        // The copy is always dated today, whatever date the source had.
        var date = Carbon.today().format()
        // Expiry stays null unless the source has an expiry date and a nonzero term. So a source
        // with term 0 yields a copy with no expiry.
        var expiry_date: String? = null

        // The day count from diffInDays is cut to an Int and added to today. For example, a result
        // of 14 gives an expiry 14 days after today.
        if (this.expiry_date != null && term != 0) {// keep the original span between date and expiry
            expiry_date =
                Carbon.today().addDays(
                    Carbon.parse(this.expiry_date!!).diffInDays(Carbon.parse(this.date)).toInt()
                ).format()
        }


        // Design, business, client and attachments are duplicated, and lineitems, discount, tax and
        // othercharges are cloned. Label is passed as the same instance the source holds. The
        // created_at, updated_at and deleted_at timestamps are carried over unchanged.
        return this.copy(
            id = IdRepository(context).nextId(14),
            uuid = Helper.uuid(),
            business_id = this.business_id,
            client_uuid = this.client_uuid,
            invoice_uuid = invoice_uuid,
            schema_version = 1,
            link = Helper.link(),
            password = null,
            password_protected = false,

            design = this.design.duplicate(context),
            label = this.label,
            business = this.business.duplicate(context),
            client = this.client.clone().duplicate(context),
            number = number,
            date = date,
            term = term,
            expiry_date = expiry_date,
            po = this.po,

            lineitems = this.lineitems.map { lineitem -> lineitem.clone() },
            subtotal = this.subtotal,
            discount = this.discount.clone(),
            discount_total = this.discount_total,
            tax = this.tax.clone(),
            tax_total = this.tax_total,
            othercharges = this.othercharges?.map { othercharge -> othercharge.clone() }.toListOrNull(),
            othercharge_total = this.othercharge_total,
            total = this.total,
            note = this.note,
            condition = this.condition,
            attachments = this.attachments?.let { Attachment.duplicate(it, context) }.toListOrNull(),
            commentable = this.commentable,

            sending_status = Estimate.SENDING_STATUS_UNSENT,
            viewing_status = Estimate.VIEWING_STATUS_UNSEEN,
            approving_status = Estimate.APPROVING_STATUS_PENDING,

            created_at = this.created_at,
            updated_at = this.updated_at,
            deleted_at = this.deleted_at
        )
    }

    /**
     * Returns the whole object as gson JSON, nested objects and lists included, so the output
     * grows with the number of line items and attachments.
     */
    override fun toString(): String {
        return gson().toJson(this)
    }

    /**
     * Unlike duplicate(), this keeps the id, uuid, link, password, statuses and invoice_uuid. It
     * clones the label and attachments instead of sharing or duplicating them, so changing the
     * result leaves this instance's nested objects untouched.
     */
    fun clone(): Estimate {
        return Estimate(
            id = this.id,
            uuid = this.uuid,
            business_id = this.business_id,
            client_uuid = this.client_uuid,
            invoice_uuid = this.invoice_uuid,
            schema_version = this.schema_version,
            link = this.link,
            password = this.password,
            password_protected = this.password_protected,

            design = this.design.clone(),
            label = this.label.clone(),
            business = this.business.clone(),
            client = this.client.clone(),
            number = this.number,
            date = this.date,
            term = this.term,
            expiry_date = this.expiry_date,
            po = this.po,

            lineitems = this.lineitems.map { it.clone() },
            subtotal = this.subtotal,
            discount = this.discount.clone(),
            discount_total = this.discount_total,
            tax = this.tax.clone(),
            tax_total = this.tax_total,
            othercharges = this.othercharges?.map { it.clone() }.toListOrNull(),
            othercharge_total = this.othercharge_total,
            total = this.total,
            note = this.note,
            condition = this.condition,
            attachments = this.attachments?.map { it.clone() }.toListOrNull(),
            commentable = this.commentable,

            sending_status = this.sending_status,
            viewing_status = this.viewing_status,
            approving_status = this.approving_status,

            created_at = this.created_at,
            updated_at = this.updated_at,
            deleted_at = this.deleted_at
        )
    }

}
