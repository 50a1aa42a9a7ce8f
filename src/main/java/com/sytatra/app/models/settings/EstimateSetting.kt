/*
 * Holds the estimate document's settings: a Design, a Label, the next number and four optional
 * message texts, under the SettingContent name. default() fills the texts from string resources
 * for a given Context, getInformation() copies the text fields into an Information, and equals and
 * hashCode work over the same eight properties.
 */
package com.sytatra.app.models.settings

import android.content.Context

import com.sytatra.app.R
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Information
import com.sytatra.app.models.subs.Label
import com.sytatra.app.utils.gson

data class EstimateSetting (
    override val setting_name: String,

    var design: Design,

    var label: Label,
    var next_number: String,
    var note: String? = null,
    var condition: String? = null,
    var email_message: String? = null,
    var reminder_message: String? = null
): SettingContent {
    companion object {
        /**
         * Needs a Context because the label and every text are read from resources; the caller
         * supplies the Design, so this factory does not create one.
         */
        fun default(context: Context, design: Design) : EstimateSetting {
            val label = Label.default(context, "Estimate")
            return EstimateSetting(
                setting_name = "Estimate",
                design = design,
                label = label,
                next_number = context.resources.getString(R.string.popup_information_value_est_next_number),
                note = context.resources.getString(R.string.popup_information_value_est_customer_note),
                condition = context.resources.getString(R.string.popup_information_value_est_condition),
                email_message = context.resources.getString(R.string.popup_information_value_est_email_message),
                reminder_message = context.resources.getString(R.string.popup_information_value_est_reminder_message)
            )
        }
    }

    /**
     * Takes only next_number and the four message fields; design, label and setting_name are not
     * carried into the Information.
     */
    fun getInformation() : Information {
        return Information(
            next_number = next_number,
            note = note,
            condition = condition,
            email_message = email_message,
            reminder_message = reminder_message
        )
    }

    /**
     * Serialises against this object's runtime class rather than a declared type.
     */
    override fun toString() : String {
        return gson().toJson(this, this.javaClass)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EstimateSetting) return false

        if (setting_name != other.setting_name) return false
        if (design != other.design) return false
        if (label != other.label) return false
        if (next_number != other.next_number) return false
        if (note != other.note) return false
        if (condition != other.condition) return false
        if (email_message != other.email_message) return false
        if (reminder_message != other.reminder_message) return false

        return true
    }

    /**
     * Each nullable text adds 0 when null, so a setting with all four messages null differs in
     * hash only through setting_name, design, label and next_number.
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
        return result
    }
}
