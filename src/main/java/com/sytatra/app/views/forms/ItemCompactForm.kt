/*
 * Holds the editable fields of an item, including unit and quantity, as mutable nullable strings
 * that are never parsed.
 */
package com.sytatra.app.views.forms

/**
 * Discount and tax amounts start at "0.00" rather than null, so they have a value even when left
 * unset.
 */
data class ItemCompactForm(
    var name: String? = null,
    var description: String? = null,
    var unit_price: String? = null,
    var unit: String? = null,
    var qty: String? = null,
    var category: String? = null,
    var discount_type: String? = null,
    var discount_amount: String? = "0.00",
    var taxable: Boolean = true,
    var tax_rate: String? = "0.00",
    var tax_inclusive: Boolean = false,
)
