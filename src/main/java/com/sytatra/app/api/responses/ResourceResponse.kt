package com.sytatra.app.api.responses

/**
 * Response contains single data
 */
data class ResourceResponse<T>(
    val data: T
)
