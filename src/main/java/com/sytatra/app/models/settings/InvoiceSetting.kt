/*
 * Holds the invoice document's settings: the same shape as the estimate settings plus an optional
 * receipt_message, under the SettingContent name. default() reads every text, including the
 * receipt message, from invoice string resources, getInformation() passes the six text fields into
 * an Information, and equals and hashCode compare all nine properties in declaration order.
 */
package com.sytatra.app.models.settings

import android.content.Context

import com.sytatra.app.R
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Information
import com.sytatra.app.models.subs.Label
import com.sytatra.app.utils.gson

data class InvoiceSetting (
    override val setting_name: String,

    var design: Design,

    var label: Label,
    var next_number: String,
    var note: String? = null,
    var condition: String? = null,
    var email_message: String? = null,
    var reminder_message: String? = null,
    var receipt_message: String? = null
): SettingContent {
    companion object {
        /**
         * The Label comes from Label.default with the name Invoice, matching setting_name; the
         * Design is taken as given from the caller.
         */
        fun default(context: Context, design: Design) : InvoiceSetting {
            val label = Label.default(context, "Invoice")
            return InvoiceSetting(
                setting_name = "Invoice",
                design = design,
                label = label,
                next_number = context.resources.getString(R.string.popup_information_value_inv_next_number),
                note = context.resources.getString(R.string.popup_information_value_inv_customer_note),
                condition = context.resources.getString(R.string.popup_information_value_inv_condition),
                email_message = context.resources.getString(R.string.popup_information_value_inv_email_message),
                reminder_message = context.resources.getString(R.string.popup_information_value_inv_reminder_message),
                receipt_message = context.resources.getString(R.string.popup_information_value_inv_receipt_message)
            )
        }
    }

    /**
     * Unlike the estimate version it also forwards receipt_message; design, label and setting_name
     * stay out of the Information.
     */
    fun getInformation() : Information {
        return Information(
            next_number = next_number,
            note = note,
            condition = condition,
            email_message = email_message,
            reminder_message = reminder_message,
            receipt_message = receipt_message
        )
    }

    override fun toString() : String {
        return gson().toJson(this, this.javaClass)
    }

    /**
     * Compares setting_name too, so two invoice settings with identical content but different
     * names are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceSetting) return false

        if (setting_name != other.setting_name) return false
        if (design != other.design) return false
        if (label != other.label) return false
        if (next_number != other.next_number) return false
        if (note != other.note) return false
        if (condition != other.condition) return false
        if (email_message != other.email_message) return false
        if (reminder_message != other.reminder_message) return false
        if (receipt_message != other.receipt_message) return false

        return true
    }

    /**
     * Uses the standard 31-multiplier fold. For example, with only next_number set and the rest
     * null, each of the five nullable fields contributes 0, so the last five steps only multiply
     * the running value by 31.
     */
    override fun hashCode(): Int {
        var result = setting_name.hashCode()
        result = 31 * result + design.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + next_number.hashCode()
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (condition?.hashCode() ?: 0)
        result = 31 * result + (email_message?.hashCode() ?: 0)
        result = 31 * result + (reminder_message?.hashCode() ?: 0)
        result = 31 * result + (receipt_message?.hashCode() ?: 0)
        return result
    }
}
