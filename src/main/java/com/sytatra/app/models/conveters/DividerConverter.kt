/*
 * Room type converter between a nullable Divider and JSON text; a null input returns null on
 * either side before Gson is called, and other values use a fresh null-serializing Gson.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Divider
import com.google.gson.GsonBuilder

class DividerConverter {
    @TypeConverter
    fun fromDivider(divider: Divider?): String?{
        divider ?: return null
        return GsonBuilder().serializeNulls().create().toJson(divider, Divider::class.java)
    }

    @TypeConverter
    fun toDivider(divider: String?): Divider? {
        divider ?: return null
        return GsonBuilder().serializeNulls().create().fromJson(divider, Divider::class.java)
    }
}
