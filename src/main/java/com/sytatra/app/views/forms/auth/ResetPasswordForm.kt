/*
 * Holds the nullable code, email, password and confirmation values entered for a password reset.
 */
package com.sytatra.app.views.forms.auth

import com.sytatra.app.views.forms.Form

data class ResetPasswordForm(
    var code: String? = null,
    var email: String? = null,
    var password: String? = null,
    var password_confirmation: String? = null
): Form() {
    override var initialized: Boolean = false
}
