/*
 * Predicate returning true only when the stored model string is exactly "Invoice", case-sensitive.
 */
package com.sytatra.app.views.popups

internal class InvoiceCheck4 : Function0<Boolean> {
    constructor(
        model: String
    ) : super() {
        this.model = model
    }

    override fun invoke(): Boolean {
        return this.model == "Invoice"
    }

    private val model: String
}
