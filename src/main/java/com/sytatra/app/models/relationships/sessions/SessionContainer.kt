/*
 * Room result pairing a stored session with the business, user, token and purchase rows whose id
 * equals the session's matching key column.
 */
package com.sytatra.app.models.relationships.sessions

import androidx.room.Embedded
import androidx.room.Relation
import com.sytatra.app.models.Business
import com.sytatra.app.models.User
import com.sytatra.app.models.billings.Purchase
import com.sytatra.app.models.statics.Session
import com.sytatra.app.models.statics.Token

/**
 * Business is non-null, so its row must exist; user, token and purchase may load as null.
 */
data class SessionContainer(
    @Embedded var session: Session,
    @Relation(parentColumn = "business_id", entityColumn = "id")
    var business: Business,
    @Relation(parentColumn = "user_id", entityColumn = "id")
    var user: User?,
    @Relation(parentColumn = "token_id", entityColumn = "id")
    var token: Token?,
    @Relation(parentColumn = "purchase_id", entityColumn = "id")
    var purchase: Purchase?
)
