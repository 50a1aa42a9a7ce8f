/*
 * Holds the email for a forgot-password request, null by default.
 */
package com.sytatra.app.views.forms.auth

import com.sytatra.app.views.forms.Form

data class ForgotPasswordForm(
    var email:String? = null
): Form() {
    override var initialized = false
}
