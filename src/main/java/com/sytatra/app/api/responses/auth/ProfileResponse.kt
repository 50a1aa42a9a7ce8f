/*
 * Response object holding a single User under the user key.
 */
package com.sytatra.app.api.responses.auth

import com.sytatra.app.models.User

data class ProfileResponse(
    val user: User
)
