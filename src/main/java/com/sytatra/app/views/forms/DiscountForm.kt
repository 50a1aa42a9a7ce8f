/*
 * Discount target, type and amount as nullable strings, plus a standalone initialized flag.
 */
package com.sytatra.app.views.forms

data class DiscountForm(
    var on: String? = null,
    var type: String? = null,
    var amount: String? = null
) {

    var initialized: Boolean = false
}
