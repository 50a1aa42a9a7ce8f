package com.sytatra.app.models.subs

import android.content.Context
import android.os.Parcelable
import com.sytatra.app.R
import kotlinx.parcelize.Parcelize

/**
 * The texts a document prints beside its values, one field per form input of the label popup.
 * lineitem_category_subtotal may be missing from labels saved before it existed, so it is
 * nullable; readers fall back to subtotal.
 */
@Parcelize
data class Label(
    // Document
    var title: String,
    var number: String,
    var date: String,
    var due_date: String,
    var expiry_date: String,
    var po: String,

    // Address
    var bill_to: String,
    var ship_to: String,

    // Line item
    var lineitem_number: String,
    var lineitem_detail: String,
    var lineitem_price: String,
    var lineitem_qty: String,
    var lineitem_discount: String,
    var lineitem_tax: String,
    var lineitem_tax_inclusive: String,
    var lineitem_total: String,
    var lineitem_uncategorized: String,
    var lineitem_category_subtotal: String? = null,

    // Summary
    var subtotal: String,
    var discount: String,
    var tax: String,
    var tax_inclusive: String,
    var total: String,
    var paid: String,
    var balance: String,

    // Others
    var payment_instruction: String,
    var note: String,
    var condition: String,
    var signature_client: String,

    var status_paid: String,
    var status_approved: String,
    var status_declined: String
) : Parcelable {

    /**
     * Every field is a String, so the copy shares nothing with this label.
     */
    fun clone(): Label = copy()

    companion object {
        /**
         * Texts come from string resources, so they follow the locale of the given Context. Only
         * the title and the balance differ by model: "Invoice" gets the invoice title and "balance
         * due", any other model the estimate title and "total".
         */
        fun default(context: Context, model: String): Label {
            val res = context.resources
            val invoice = model == "Invoice"
            return Label(
                title = res.getString(if (invoice) R.string.popup_label_value_inv_title else R.string.popup_label_value_est_title),
                number = res.getString(R.string.popup_label_value_number),
                date = res.getString(R.string.popup_label_value_date),
                due_date = res.getString(R.string.popup_label_value_due_date),
                expiry_date = res.getString(R.string.popup_label_value_expiry_date),
                po = res.getString(R.string.popup_label_value_po),
                bill_to = res.getString(R.string.popup_label_value_bill_to),
                ship_to = res.getString(R.string.popup_label_value_ship_to),
                lineitem_number = res.getString(R.string.popup_label_value_lineitem_number),
                lineitem_detail = res.getString(R.string.popup_label_value_lineitem_detail),
                lineitem_price = res.getString(R.string.popup_label_value_lineitem_price),
                lineitem_qty = res.getString(R.string.popup_label_value_lineitem_qty),
                lineitem_discount = res.getString(R.string.popup_label_value_lineitem_discount),
                lineitem_tax = res.getString(R.string.popup_label_value_lineitem_tax),
                lineitem_tax_inclusive = res.getString(R.string.popup_label_value_lineitem_tax_inclusive),
                lineitem_total = res.getString(R.string.popup_label_value_lineitem_total),
                lineitem_uncategorized = res.getString(R.string.popup_label_value_lineitem_uncategorized),
                lineitem_category_subtotal = res.getString(R.string.popup_label_value_lineitem_category_subtotal),
                subtotal = res.getString(R.string.popup_label_value_subtotal),
                discount = res.getString(R.string.popup_label_value_discount),
                tax = res.getString(R.string.popup_label_value_tax),
                tax_inclusive = res.getString(R.string.popup_label_value_tax_inclusive),
                total = res.getString(R.string.popup_label_value_total),
                paid = res.getString(R.string.popup_label_value_paid),
                balance = res.getString(if (invoice) R.string.popup_label_value_balance_due else R.string.popup_label_value_total),
                payment_instruction = res.getString(R.string.popup_label_value_payment_instruction),
                note = res.getString(R.string.popup_label_value_note),
                condition = res.getString(R.string.popup_label_value_condition),
                signature_client = res.getString(R.string.popup_label_value_signature_client),
                status_paid = res.getString(R.string.popup_label_value_status_paid),
                status_approved = res.getString(R.string.popup_label_value_status_approved),
                status_declined = res.getString(R.string.popup_label_value_status_declined)
            )
        }
    }
}
