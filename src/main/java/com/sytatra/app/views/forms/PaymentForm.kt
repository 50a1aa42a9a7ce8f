/*
 * Holds a payment's method and amount as nullable text.
 */
package com.sytatra.app.views.forms

data class PaymentForm(
    var method: String? = null,
    var amount: String? = null
) {
    /**
     * Not part of data-class equality or copy.
     */
    var initialized: Boolean = false
}
