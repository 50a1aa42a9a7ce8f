/*
 * Condition for ModelRule30 that holds only when model equals exactly "Invoice", case-sensitive.
 */
package com.sytatra.app.views.popups

internal class IsInvoice30(private val model: String) : () -> Boolean {
    override fun invoke() = model == "Invoice"
}
