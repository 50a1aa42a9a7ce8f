package com.sytatra.app.models.relationships.estimates

import com.sytatra.app.models.Client
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.Invoice

/**
 * Only the estimate is required; client and invoice may each be null.
 */
data class EstimateDetails(
    val estimate: Estimate,
    val origin_client: Client?,
    val invoice: Invoice?
)
