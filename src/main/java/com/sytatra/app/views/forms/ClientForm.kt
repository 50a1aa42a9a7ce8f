/*
 * Client contact and address fields as nullable strings, plus a favorite flag, in a data class
 * extending Form.
 */
package com.sytatra.app.views.forms

data class ClientForm(
    var name: String? = null,
    var email: String? = null,
    var address: String? = null,
    var shipping_address: String? = null,
    var contact_person: String? = null,
    var mobile: String? = null,
    var phone: String? = null,
    var fax: String? = null,
    var favorite: Boolean = false,
) : Form() {

    /**
     * Declared in the body, so the generated equals, hashCode, copy and toString leave it out.
     */
    override var initialized: Boolean = false
}
