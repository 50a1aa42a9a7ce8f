/*
 * Holds registration fields, with password and password_confirmation as separate nullable strings;
 * initialized is left out of equals and copy.
 */
package com.sytatra.app.views.forms.auth

import com.sytatra.app.views.forms.Form

data class RegistrationForm(
    var first_name:String? = null,
    var last_name:String? = null,
    var email:String? = null,
    var password:String? = null,
    var password_confirmation:String? = null
): Form() {
    override var initialized = false
}
