/*
 * Carries one client's summary data, including how many invoices and estimates it has.
 */
package com.sytatra.app.models.relationships.clients

import android.os.Parcelable
import com.sytatra.app.models.Media
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation; every field except uuid, photo and name has a
 * default.
 */
@Parcelize
data class ClientIndex(
    var uuid: String,
    var photo: Media?,
    var name: String,
    var email: String? = null,
    var favorite: Boolean = false,
    var created_at: String? = null,
    var invoice_count: Long = 0,
    var estimate_count: Long = 0,
) : Parcelable
