/*
 * Discount type and amount as nullable strings, with its own initialized flag.
 */
package com.sytatra.app.views.forms

data class EarlydiscountForm(
    var type: String? = null,
    var amount: String? = null
) {

    var initialized: Boolean = false
}
