/*
 * Pairs a purchase with its product in one billing response.
 */
package com.sytatra.app.api.responses.billings

import com.sytatra.app.models.billings.Product
import com.sytatra.app.models.billings.Purchase

data class PurchaseResponse(
    val purchase: Purchase,
    val product: Product
)
