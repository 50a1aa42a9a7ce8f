/*
 * Pairs a User with a Token in one response object.
 */
package com.sytatra.app.api.responses.auth

import com.sytatra.app.models.User
import com.sytatra.app.models.statics.Token

data class LoginResponse(
    val user: User,
    val token: Token
)
