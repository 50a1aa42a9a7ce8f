/*
 * Room type converter between a nullable Color and JSON text; null returns early on both sides,
 * and any other value goes through a fresh null-serializing Gson.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.designs.Color
import com.google.gson.GsonBuilder

class ColorConverter {
    @TypeConverter
    fun fromColor(color: Color?): String?{
        color ?: return null
        return GsonBuilder().serializeNulls().create().toJson(color, Color::class.java)
    }

    @TypeConverter
    fun toColor(color: String?): Color? {
        color ?: return null
        return GsonBuilder().serializeNulls().create().fromJson(color, Color::class.java)
    }
}
