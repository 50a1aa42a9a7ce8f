/*
 * Business contact details held as nullable, mutable strings in a data class that extends Form.
 */
package com.sytatra.app.views.forms

data class BusinessForm(
    var name: String? = null,
    var address: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var website: String? = null,
) : Form() {

    override var initialized: Boolean = false
}
