/*
 * Flattens the money totals of an Invoice or an Estimate into one value, so that both can be shown
 * through a single shape.
 */
package com.sytatra.app.models.subs

import com.sytatra.app.models.Estimate
import com.sytatra.app.models.Invoice
import com.sytatra.app.utils.gson

data class Grand(
    var subtotal: Double = 0.0,
    var discount: Double = 0.0,
    var tax: Double = 0.0,
    var othercharge: Double = 0.0,
    var total: Double = 0.0,
    var paid: Double = 0.0,
    var due: Double = 0.0,
) {
    override fun toString(): String {
        return gson().toJson(this)
    }

    companion object {
        /**
         * Returns null for a null invoice; otherwise it copies each total field across, one to
         * one.
         */
        fun from(invoice: Invoice?): Grand? {
            invoice ?: return null
            return Grand(
                subtotal = invoice.subtotal,
                discount = invoice.discount_total,
                tax = invoice.tax_total,
                othercharge = invoice.othercharge_total,
                total = invoice.total,
                paid = invoice.payment_total,
                due = invoice.due
            )
        }

        /**
         * Estimates are mapped like invoices, but paid and due are fixed at 0.0 instead of being
         * read from the estimate. For example, an estimate with total 150.0 yields paid 0.0 and
         * due 0.0.
         */
        fun from(estimate: Estimate?): Grand? {
            estimate ?: return null
            return Grand(
                subtotal = estimate.subtotal,
                discount = estimate.discount_total,
                tax = estimate.tax_total,
                othercharge = estimate.othercharge_total,
                total = estimate.total,
                paid = 0.0,
                due = 0.0
            )
        }
    }
}
