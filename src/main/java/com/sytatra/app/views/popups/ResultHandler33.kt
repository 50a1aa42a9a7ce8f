/*
 * Handles a submitted label form. It hides the keyboard first. Then, only if the popup has an
 * event listener, it copies each form field's trimmed text into the held Label and passes that
 * same object to the listener's onSave. It dismisses the popup in every case. The model string
 * decides, field by field, whether a value comes from the form or from a fixed string resource:
 * "Invoice" and "Estimate" each use the form for their own fields, and any other model gets the
 * resource text for all of them.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.R
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.models.subs.Label

internal class ResultHandler33 : Function1<FormResult, Unit> {
    constructor(
        popup: LabelPopup,
        label: Label,
        model: String
    ) : super() {
        this.popup = popup
        this.label = label
        this.model = model
    }

    // Fields not shown for the current model keep their default label text.
    override fun invoke(it: FormResult) {
        this.popup.hideKeyboard()
        // The listener is read once, up front; when it is null the label is left untouched and the
        // popup only closes.
        var eventHandler: LabelPopup.EventListener? = this.popup.mEvent
        if (eventHandler != null) {
            // Every lookup uses !!, so a name with no matching field in the form result throws a
            // NullPointerException; trimming turns "  Bill To " into "Bill To".
            this.label.title = it["title"]!!.value.toString().trim()
            this.label.number = it["number"]!!.value.toString().trim()
            this.label.date = it["date"]!!.value.toString().trim()
            // For example, with model "Estimate", due_date, total, paid, payment_instruction and
            // status_paid take their resource strings, while expiry_date, status_approved and
            // status_declined are read from the form. The comparisons are exact, so "invoice"
            // matches neither branch.
            if (this.model == "Invoice") {
                this.label.due_date = it["due_date"]!!.value.toString().trim()
            } else {
                this.label.due_date =
                    this.popup.getString(R.string.popup_label_value_due_date)
            }
            if (this.model == "Estimate") {
                this.label.expiry_date = it["expiry_date"]!!.value.toString().trim()
            } else {
                this.label.expiry_date =
                    this.popup.getString(R.string.popup_label_value_expiry_date)
            }
            // po, bill_to, ship_to and the line item columns are read from the form for every
            // model, so these names must exist in the result whatever the model is.
            this.label.po = it["po"]!!.value.toString().trim()
            this.label.bill_to = it["bill_to"]!!.value.toString().trim()
            this.label.ship_to = it["ship_to"]!!.value.toString().trim()
            this.label.lineitem_number =
                it["lineitem_number"]!!.value.toString().trim()
            this.label.lineitem_detail =
                it["lineitem_detail"]!!.value.toString().trim()
            this.label.lineitem_price =
                it["lineitem_price"]!!.value.toString().trim()
            this.label.lineitem_qty =
                it["lineitem_qty"]!!.value.toString().trim()
            this.label.lineitem_discount =
                it["lineitem_discount"]!!.value.toString().trim()
            this.label.lineitem_tax =
                it["lineitem_tax"]!!.value.toString().trim()
            this.label.lineitem_tax_inclusive =
                it["lineitem_tax_inclusive"]!!.value.toString().trim()
            this.label.lineitem_total =
                it["lineitem_total"]!!.value.toString().trim()
            this.label.lineitem_uncategorized =
                it["lineitem_uncategorized"]!!.value.toString().trim()
            this.label.lineitem_category_subtotal =
                it["lineitem_category_subtotal"]!!.value.toString().trim()
            this.label.subtotal = it["subtotal"]!!.value.toString().trim()
            this.label.discount = it["discount"]!!.value.toString().trim()
            this.label.tax = it["tax"]!!.value.toString().trim()
            this.label.tax_inclusive =
                it["tax_inclusive"]!!.value.toString().trim()
            if (this.model == "Invoice") {
                this.label.total = it["total"]!!.value.toString().trim()
            } else {
                this.label.total =
                    this.popup.getString(R.string.popup_label_value_total)
            }
            if (this.model == "Invoice") {
                this.label.paid = it["paid"]!!.value.toString().trim()
            } else {
                this.label.paid =
                    this.popup.getString(R.string.popup_label_value_paid)
            }
            // balance is read from the form for every model, unlike paid, so an estimate form
            // still needs a balance field.
            this.label.balance = it["balance"]!!.value.toString().trim()
            if (this.model == "Invoice") {
                this.label.payment_instruction =
                    it["payment_instruction"]!!.value.toString().trim()
            } else {
                this.label.payment_instruction =
                    this.popup.getString(R.string.popup_label_value_payment_instruction)
            }
            this.label.note = it["note"]!!.value.toString().trim()
            this.label.condition = it["condition"]!!.value.toString().trim()
            this.label.signature_client =
                it["signature_client"]!!.value.toString().trim()
            if (this.model == "Invoice") {
                this.label.status_paid =
                    it["status_paid"]!!.value.toString().trim()
            } else {
                this.label.status_paid =
                    this.popup.getString(R.string.popup_label_value_status_paid)
            }
            if (this.model == "Estimate") {
                this.label.status_approved =
                    it["status_approved"]!!.value.toString().trim()
            } else {
                this.label.status_approved =
                    this.popup.getString(R.string.popup_label_value_status_approved)
            }
            if (this.model == "Estimate") {
                this.label.status_declined =
                    it["status_declined"]!!.value.toString().trim()
            } else {
                this.label.status_declined =
                    this.popup.getString(R.string.popup_label_value_status_declined)
            }
            // The listener receives the same Label instance that was changed above, not a copy.
            eventHandler.onSave(this.label)
        }
        // This runs whether or not a listener existed, so a submit always closes the popup.
        this.popup.dismiss()
    }

    private val popup: LabelPopup

    private val label: Label

    private val model: String
}
