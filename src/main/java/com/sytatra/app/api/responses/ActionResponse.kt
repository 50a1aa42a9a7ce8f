package com.sytatra.app.api.responses

/**
 * The server's reply to an action that returns no resource, only a message.
 */
data class ActionResponse(
    val message: String
)
