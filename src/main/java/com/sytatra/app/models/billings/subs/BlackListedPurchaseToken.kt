/*
 * Pairs a purchase token string with an owner id that may be null.
 */
package com.sytatra.app.models.billings.subs

data class BlackListedPurchaseToken(
    var owner_id: Long?,
    var token: String
)
