/*
 * Copies a stored invoice into the view model's editable fields and keeps clones of the business,
 * client, payment options and attachments as old copies beside them. The default note and
 * condition come from the invoice setting.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.models.Invoice
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.models.subs.Info

internal fun InvoiceAlterViewModel.loadInvoice(
    invoice: Invoice, invoiceSetting: InvoiceSetting
) {
    uuid = invoice.uuid
    _password.value = invoice.password
    _passwordProtected.value = invoice.password_protected
    _design.value = invoice.design
    _label.value = invoice.label
    _business.value = invoice.business
    _oldBusiness = invoice.business.clone()
    _client.value = invoice.client
    _oldClient = invoice.client.clone()
    // Info is rebuilt from the invoice's own fields, and its fifth argument is always null here.
    _info.value = Info(
        invoice.number,
        invoice.date,
        invoice.term,
        invoice.due_date,
        null,
        invoice.po
    )
    // toMutableList builds a new list, so edits to these lists do not change the invoice's own
    // lists. Nullable lists stay null.
    _lineitems.value = invoice.lineitems.toMutableList()
    _discount.value = invoice.discount
    _tax.value = invoice.tax
    _othercharges.value = invoice.othercharges?.toMutableList()
    _payments.value = invoice.payments?.toMutableList()
    _paymentoptions.value = invoice.paymentoptions?.toMutableList()
    _oldPaymentoptions = invoice.paymentoptions?.map { it.clone() }
    // The defaults come from the setting, while the note and condition shown come from the
    // invoice.
    _noteDefault = invoiceSetting.note
    _note.value = invoice.note
    _conditionDefault = invoiceSetting.condition
    _condition.value = invoice.condition
    _attachments.value = invoice.attachments?.toMutableList()
    _oldAttachments = invoice.attachments?.let { Attachment.clone(it) }
    _reminders.value = invoice.reminders
    _latefee.value = invoice.latefee
    _earlydiscount.value = invoice.earlydiscount
}
