/*
 * Resets an InvoiceAlterViewModel for a new invoice: password protection is cleared, design, label
 * and numbering come from the invoice setting, and business, discount and tax come from the
 * arguments. Item, charge, payment and option lists start empty; attachments, reminders, late fee
 * and early discount start null.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.models.Business
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Info
import com.sytatra.app.models.subs.Tax

internal fun InvoiceAlterViewModel.loadInvoiceState(
    invoiceSetting: InvoiceSetting,
    business: Business,
    discount: Discount,
    tax: Tax
) {
    this._password.value = null
    this._passwordProtected.value = false

    this._design.value = invoiceSetting.design
    this._label.value = invoiceSetting.label
    // The displayed business is a clone with its signature removed, while _oldBusiness holds a
    // separate clone that keeps it.
    this._business.value = business.clone().also { it.signature = null }
    this._oldBusiness = business.clone()

    this._info.value = Info.default(invoiceSetting.next_number, "Invoice")

    this._lineitems.value = mutableListOf()
    this._discount.value = discount
    this._tax.value = tax
    this._othercharges.value = mutableListOf()
    this._payments.value = mutableListOf()

    this._paymentoptions.value = mutableListOf()

    this._noteDefault = invoiceSetting.note
    this._note.value = null

    this._conditionDefault = invoiceSetting.condition
    this._condition.value = null

    this._attachments.value = null
    this._oldAttachments = null

    this._reminders.value = null
    this._latefee.value = null

    this._earlydiscount.value = null
}
