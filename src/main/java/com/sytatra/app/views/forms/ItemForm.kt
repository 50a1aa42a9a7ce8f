/*
 * Holds an item's editable fields as mutable strings plus tax flags, and extends Form.
 */
package com.sytatra.app.views.forms

data class ItemForm(
    var name: String? = null,
    var description: String? = null,
    var price: String? = null,
    var discount_type: String? = null,
    var discount_amount: String? = "0.00",
    var taxable: Boolean = true,
    var tax_rate: String? = "0.00",
    var tax_inclusive: Boolean = false,
) : Form() {

    /**
     * Starts false, and no code in this class sets it to true.
     */
    override var initialized = false
}
