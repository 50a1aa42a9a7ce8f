/*
 * Room type converter that stores a raw Gson JsonElement tree as its JSON text via the shared
 * gson() helper; null is returned unchanged in both directions.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.utils.gson
import com.google.gson.JsonElement

class JsonElementConverter {
    @TypeConverter
    fun fromJsonElement(jsonElement: JsonElement?): String?{
        jsonElement ?: return null
        return gson().toJson(jsonElement, JsonElement::class.java)
    }

    @TypeConverter
    fun toJsonElement(jsonElement: String?): JsonElement? {
        jsonElement ?: return null
        return gson().fromJson(jsonElement, JsonElement::class.java)
    }
}
