/*
 * Six nullable string fields, each null by default.
 */
package com.sytatra.app.views.forms

data class InfoForm(
    var number: String? = null,
    var date: String? = null,
    var due_date: String? = null,
    var expiry_date: String? = null,
    var term: String? = null,
    var po: String? = null,
) : Form() {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    override var initialized: Boolean = false
}
