/*
 * Defines a closed set of value types, one per operation on estimates, invoices or app data; each
 * case holds either the document it acts on or a graced flag.
 */
package com.sytatra.app.models.permissions

import com.sytatra.app.models.Doclog
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.relationships.sessions.SessionContainer

/**
 * Because Action is sealed, a when expression over it without else must name every case, so adding
 * a case stops each such when compiling until it is handled.
 */
sealed class Action {
    /**
     * Cases without a document carry only graced, which defaults to false everywhere except the
     * two sync cases.
     */
    data class CreateEstimate(val graced: Boolean = false): Action()
    /**
     * Data-class equality compares the held estimate, so two SendEstimatePdf values are equal only
     * if their estimates are.
     */
    data class SendEstimatePdf(val estimate: Estimate): Action()
    data class SendEstimateEmail(val estimate: Estimate): Action()
    data class PrintEstimate(val estimate: Estimate): Action()
    data class DownloadEstimate(val estimate: Estimate): Action()
    data class ShareEstimateLink(val estimate: Estimate): Action()
    data class SendEstimateReminder(val estimate: Estimate): Action()
    data class SendEstimateReceipt(val estimate: Estimate): Action()
    data class AttachmentInEstimate(val graced: Boolean = false): Action()
    data class PasswordInEstimate(val graced: Boolean = false): Action()
    data class SignatureInEstimate(val graced: Boolean = false): Action()
    data class CreateInvoice(val graced: Boolean = false): Action()
    data class SendInvoicePdf(val invoice: Invoice): Action()
    data class SendInvoiceEmail(val invoice: Invoice): Action()
    data class PrintInvoice(val invoice: Invoice): Action()
    data class DownloadInvoice(val invoice: Invoice): Action()
    data class ShareInvoiceLink(val invoice: Invoice): Action()
    data class SendInvoiceReminder(val invoice: Invoice): Action()
    data class SendInvoiceReceipt(val invoice: Invoice): Action()
    data class AttachmentInInvoice(val graced: Boolean = false): Action()
    data class ReminderInInvoice(val graced: Boolean = false): Action()
    data class PasswordInInvoice(val graced: Boolean = false): Action()
    data class SignatureInInvoice(val graced: Boolean = false): Action()
    /**
     * Both sync cases default graced to true.
     */
    data class SyncAppData(val graced: Boolean = true): Action()
    data class SyncAppDataInService(val container: SessionContainer, val doclogs: List<Doclog>, val graced: Boolean = true): Action()
}
