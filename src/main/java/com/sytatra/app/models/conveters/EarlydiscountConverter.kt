/*
 * Room type converter between a nullable Earlydiscount and JSON text; null short-circuits to null
 * in both directions, and otherwise each call builds a new Gson that writes null fields
 * explicitly.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Earlydiscount
import com.google.gson.GsonBuilder

class EarlydiscountConverter {
    @TypeConverter
    fun fromEarlydiscount(earlydiscount: Earlydiscount?): String?{
        earlydiscount ?: return null
        return GsonBuilder().serializeNulls().create().toJson(earlydiscount, Earlydiscount::class.java)
    }

    @TypeConverter
    fun toEarlydiscount(earlydiscount: String?): Earlydiscount? {
        earlydiscount ?: return null
        return GsonBuilder().serializeNulls().create().fromJson(earlydiscount, Earlydiscount::class.java)
    }
}
