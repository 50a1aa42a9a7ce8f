/*
 * Feeds a fresh list of payment options to its adapter and then forces a full redraw of every row.
 */
package com.sytatra.app.views.fragments.invoices

import com.sytatra.app.models.Paymentoption
import com.sytatra.app.views.adapters.paymentoptions.PaymentoptionAdapter

class PaymentoptionListCallback(
    private val paymentoptionAdapter: PaymentoptionAdapter,
) : (List<Paymentoption>) -> Unit {
    override fun invoke(paymentoptions: List<Paymentoption>) {
        paymentoptionAdapter.submitList(paymentoptions)
        paymentoptionAdapter.notifyDataSetChanged()
    }

}
