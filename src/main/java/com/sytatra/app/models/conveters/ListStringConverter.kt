/*
 * Stores a list of String in one text column as a JSON array and reads it back. Null maps to null
 * both ways.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

class ListStringConverter {
    @TypeConverter
    fun fromStringList(stringList: List<String>?): String? {
        return stringList?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.toJson(it)
        }
    }

    @TypeConverter
    fun toStringList(stringList: String?): List<String>? {
        return stringList?.let {
            val parser = JsonParser()
            val array = parser.parse(it).asJsonArray
            // Removes JSON null entries and then reads the rest with asString, so ["a",null,"b"]
            // becomes ["a","b"].
            return@let array.filter { it1 -> !it1.isJsonNull }.map { it1 -> it1.asString }
        }
    }
}
