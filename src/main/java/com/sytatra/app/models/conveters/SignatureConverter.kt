/*
 * Stores a Signature in one text column as Gson JSON and restores it. A null signature maps to a
 * null column value and back.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Signature
import com.google.gson.GsonBuilder

class SignatureConverter {
    @TypeConverter
    fun fromSignature(signature: Signature?): String? {
        return signature?.let {
            val gson = GsonBuilder().serializeNulls().create()
            // Writes against the declared Signature type and keeps null fields as explicit JSON
            // nulls.
            gson.toJson(it, Signature::class.java)
        }
    }

    @TypeConverter
    fun toSignature(signature: String?): Signature? {
        return signature?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.fromJson(it, Signature::class.java)
        }
    }
}
