/*
 * Records whether an action is allowed, with an optional reason code from the companion constants
 * and a hint.
 */
package com.sytatra.app.models.permissions

data class Permission (
    var isGranted: Boolean,
    var reason: Int? = null,
    var hint: String? = null,
) {
    companion object {
        const val REASON_ACCOUNT_REQUIRED = 1
        const val REASON_VERIFICATION_REQUIRED = 2
        const val REASON_SUBSCRIPTION_REQUIRED = 3
    }
}
