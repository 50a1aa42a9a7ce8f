/*
 * Holds six nullable text fields, all null by default.
 */
package com.sytatra.app.views.forms

data class InformationForm(
    var next_number: String? = null,
    var note: String? = null,
    var condition: String? = null,
    var email_message: String? = null,
    var reminder_message: String? = null,
    var receipt_message: String? = null
) : Form() {
    /**
     * Sits outside the constructor, so a copy starts with it false again.
     */
    override var initialized: Boolean = false
}
