/*
 * Holds the entered email verification code, which stays null until set.
 */
package com.sytatra.app.views.forms.auth

import com.sytatra.app.views.forms.Form

data class EmailVerificationForm(
    var code:String? = null
): Form() {
    override var initialized = false
}
