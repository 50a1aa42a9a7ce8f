/*
 * Holds an extra charge's name, type and amount as text, plus whether it is taxed, its tax rate
 * and whether tax is included.
 */
package com.sytatra.app.views.forms

data class OtherchargeForm (
    var name: String? = null,
    var type: String? = null,
    var amount: String? = null,
    var taxable: Boolean = false,
    var tax_rate: String? = "0.00",
    var tax_inclusive: Boolean = false
) {
    /**
     * Kept outside the constructor, so equality and copy ignore it.
     */
    var initialized: Boolean = false
}
