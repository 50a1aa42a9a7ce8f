/*
 * Current password, new password and confirmation as nullable strings, with its own initialized
 * flag rather than extending Form.
 */
package com.sytatra.app.views.forms

data class ChangePasswordForm(
    var current_password: String? = null,
    var password: String? = null,
    var password_confirmation: String? = null
) {

    var initialized: Boolean = false
}
