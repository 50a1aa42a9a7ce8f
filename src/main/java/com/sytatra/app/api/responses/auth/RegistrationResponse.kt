/*
 * Pairs a User and Token with a must_verify_email flag in one response.
 */
package com.sytatra.app.api.responses.auth

import com.sytatra.app.models.User
import com.sytatra.app.models.statics.Token

data class RegistrationResponse(
    val user: User,
    val token: Token,
    val must_verify_email: Boolean
)
