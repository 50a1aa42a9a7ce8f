/*
 * Lets Room store a Scale as Gson JSON in one text column and read it back. A null Scale and a
 * null column map to each other.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Scale
import com.google.gson.GsonBuilder

class ScaleConverter {
    @TypeConverter
    fun fromScale(scale: Scale?): String? {
        return scale?.let {
            val gson = GsonBuilder().serializeNulls().create()
            // Serializing against Scale::class.java uses the declared type, and null fields appear
            // as JSON nulls.
            gson.toJson(it, Scale::class.java)
        }
    }

    @TypeConverter
    fun toScale(scale: String?): Scale? {
        return scale?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.fromJson(it, Scale::class.java)
        }
    }
}
