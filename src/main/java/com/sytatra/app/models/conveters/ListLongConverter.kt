/*
 * Stores a list of Long in one text column as a JSON array. Null maps to null both ways.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

class ListLongConverter {
    @TypeConverter
    fun fromLongList(longList: List<Long>?): String? {
        return longList?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.toJson(it)
        }
    }

    @TypeConverter
    fun toLongList(longList: String?): List<Long>? {
        return longList?.let {
            val parser = JsonParser()
            val array = parser.parse(longList).asJsonArray
            // Drops JSON nulls first and then reads each element with asLong, so [1,null,3]
            // becomes [1,3].
            return@let array.filter { item -> !item.isJsonNull }.map { item -> item.asLong }
        }
    }
}
