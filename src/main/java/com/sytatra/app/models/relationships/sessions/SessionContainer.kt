package com.sytatra.app.models.relationships.sessions

import com.sytatra.app.models.Business
import com.sytatra.app.models.User
import com.sytatra.app.models.billings.Purchase
import com.sytatra.app.models.statics.Session
import com.sytatra.app.models.statics.Token

/**
 * session and business are never null; user, token and purchase may each be null.
 */
data class SessionContainer(
    var session: Session,
    var business: Business,
    var user: User?,
    var token: Token?,
    var purchase: Purchase?
)
