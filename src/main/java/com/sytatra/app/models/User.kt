package com.sytatra.app.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.syncs.models.Syncable

/**
 * The signed-in account as the auth and profile responses send it. A null email_verified_at means
 * the email address is not verified yet.
 */
@Entity(tableName = "users")
data class User(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    override var business_id: Long = 0,
    var first_name: String? = null,
    var last_name: String? = null,
    var email: String? = null,
    var email_verified_at: String? = null,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Syncable()
