/*
 * Turns a submitted info form into changes on an Info and closes the popup. Field values are read
 * and trimmed first. Only if the popup has an event listener are they parsed into the Info and
 * handed to its onSave. The popup is dismissed in either case.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.R
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.subs.Info
import com.sytatra.app.utils.Carbon

internal class InfoFormResultHandler(
    private val popup: InfoPopup,
    private val info: Info
): Function1<FormResult, Unit> {

    override fun invoke(result: FormResult) {
        popup.hideKeyboard()

        // Each field name must be in the result, or the !! throws before anything is saved or
        // dismissed.
        val number = result["number"]!!.value.toString().trim()
        val date = result["date"]!!.value.toString().trim()
        // The term text is a key into the popup's mTerms; an unknown key gives null, which is
        // stored as -1.
        val term = popup.mTerms[result["term"]!!.value.toString()]
        val dueDate = result["due_date"]!!.value.toString().trimOrNull()
        val expiryDate = result["expiry_date"]!!.value.toString().trimOrNull()
        val po = result["po"]!!.value.toString().trimOrNull()

        val listener = popup.mEvent
        if (listener != null) {
            val context = popup.requireContext()

            info.number = number
            info.date = Carbon.parseLocal(context, date).format()
            info.term = term ?: -1
            // A term of 0 or the "no date" placeholder clears the date
            info.due_date = if (
                dueDate != null &&
                (term == null || term != 0) &&
                dueDate != popup.getString(R.string.popup_info_form_no_due_date)
            ) Carbon.parseLocal(context, dueDate).format() else null
            // Same rule as the due date: a term of 0 stores null even when an expiry date was
            // entered.
            info.expiry_date = if (
                expiryDate != null &&
                (term == null || term != 0) &&
                expiryDate != popup.getString(R.string.popup_info_form_no_expiry_date)
            ) Carbon.parseLocal(context, expiryDate).format() else null
            info.po = po
            listener.onSave(info)
        }

        // This sits outside the listener check, so the popup closes even when no save is
        // delivered.
        popup.dismiss()
    }
}
