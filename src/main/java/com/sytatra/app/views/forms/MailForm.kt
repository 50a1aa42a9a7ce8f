/*
 * Holds an email's recipients, subject and message as nullable text.
 */
package com.sytatra.app.views.forms

data class MailForm(
    var to: String? = null,
    var cc: String? = null,
    var bcc: String? = null,
    var subject: String? = null,
    var message: String? = null
) : Form() {
    /**
     * Body property, so data-class equality, copy and toString skip it.
     */
    override var initialized: Boolean = false
}
