/*
 * Holds one nullable text value for each field of a billing-style document: header details,
 * addresses, line-item columns, summary amounts, notes and status marks. Every value defaults to
 * null, so callers can set only the ones they have. Being a data class, it gets equals, hashCode
 * and copy built from these constructor properties.
 */
package com.sytatra.app.views.forms

/**
 * Form Label
 *
 */
data class LabelForm(
    // Document
    var title: String? = null,
    var number: String? = null,
    var date: String? = null,
    var due_date: String? = null,
    var expiry_date: String? = null,
    var po: String? = null,

    // Address
    var bill_to: String? = null,
    var ship_to: String? = null,

    // Line item
    var lineitem_number: String? = null,
    var lineitem_detail: String? = null,
    var lineitem_price: String? = null,
    var lineitem_qty: String? = null,
    var lineitem_discount: String? = null,
    var lineitem_tax: String? = null,
    var lineitem_tax_inclusive: String? = null,
    var lineitem_total: String? = null,
    var lineitem_uncategorized: String? = null,
    var lineitem_category_subtotal: String? = null,

    // Summary
    var subtotal: String? = null,
    var discount: String? = null,
    var tax: String? = null,
    var tax_inclusive: String? = null,
    var total: String? = null,
    var paid: String? = null,
    var balance: String? = null,

    // Others
    var payment_instruction: String? = null,
    var note: String? = null,
    var condition: String? = null,
    var signature_client: String? = null,

    var status_paid: String? = null,
    var status_approved: String? = null,
    var status_declined: String? = null

) : Form() {

    /**
     * Declared in the body rather than the constructor, so the generated equals, hashCode and copy
     * ignore it; a copy() always starts with false.
     */
    override var initialized = false
}
