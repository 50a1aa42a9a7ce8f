package com.sytatra.app.api.responses

import com.sytatra.app.api.utils.Links
import com.sytatra.app.api.utils.Meta

/**
 * Response contains paginated data
 */
data class PaginationResponse<T>(
    val data: List<T>,
    val links: Links,
    val meta: Meta
)
