/*
 * Lets Room keep a Latefee in one text column by writing it as Gson JSON and reading it back. A
 * null value stays null in both directions.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Latefee
import com.google.gson.GsonBuilder

class LatefeeConverter {
    @TypeConverter
    fun fromLatefee(latefee: Latefee?): String? {
        return latefee?.let {
            // serializeNulls writes null fields out as explicit JSON nulls rather than leaving
            // them out.
            val gson = GsonBuilder().serializeNulls().create()
            gson.toJson(it, Latefee::class.java)
        }
    }

    @TypeConverter
    fun toLatefee(latefee: String?): Latefee? {
        return latefee?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.fromJson(it, Latefee::class.java)
        }
    }
}
