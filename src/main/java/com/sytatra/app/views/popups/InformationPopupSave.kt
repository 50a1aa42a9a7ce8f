/*
 * Handles a submitted form for InformationPopup. It hides the keyboard, copies six named form
 * fields into the view model's Information object, hands that object to the popup's event
 * listener, and then dismisses the popup. When no listener is set, the copying and onSave are
 * skipped, but the popup is still dismissed.
 */
package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.FieldValue
import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.subs.Information

internal class InformationPopupSave(private val popup: InformationPopup) : Function1<FormResult, Unit> {
    override fun invoke(formResult: FormResult): Unit {
        popup.hideKeyboard()
        val event: InformationPopup.EventListener? = popup.mEvent
        if (event != null) {
            val information: Information = popup.mViewModel.mInformation
            val fieldValue: FieldValue? = formResult["next_number"]
            if (fieldValue == null) {
                // Each expected field name must be present in the result. A missing one throws
                // before onSave and dismiss are reached.
                throw NullPointerException()
            }
            // Only next_number is trimmed to a plain string; the five text fields below go through
            // trimOrNull instead.
            information.next_number = fieldValue.value.toString().trim().toString()
            val fieldValue2: FieldValue? = formResult["note"]
            if (fieldValue2 == null) {
                throw NullPointerException()
            }
            information.note = fieldValue2.value.toString().trimOrNull()
            val fieldValue3: FieldValue? = formResult["condition"]
            if (fieldValue3 == null) {
                throw NullPointerException()
            }
            information.condition = fieldValue3.value.toString().trimOrNull()
            val fieldValue4: FieldValue? = formResult["email_message"]
            if (fieldValue4 == null) {
                throw NullPointerException()
            }
            information.email_message = fieldValue4.value.toString().trimOrNull()
            val fieldValue5: FieldValue? = formResult["reminder_message"]
            if (fieldValue5 == null) {
                throw NullPointerException()
            }
            information.reminder_message = fieldValue5.value.toString().trimOrNull()
            val fieldValue6: FieldValue? = formResult["receipt_message"]
            if (fieldValue6 == null) {
                throw NullPointerException()
            }
            information.receipt_message = fieldValue6.value.toString().trimOrNull()
            // The Information instance held by the view model is changed in place and passed on as
            // that same object.
            event.onSave(information)
        }
        popup.dismiss()
    }
}
