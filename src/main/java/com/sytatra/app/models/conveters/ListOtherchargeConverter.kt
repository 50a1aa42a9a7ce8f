/*
 * Lets Room keep a list of Othercharge as one JSON array string and restore it. A null list and a
 * null column map to each other. Reading does not deserialize the whole array in one step. It
 * parses the text with JsonParser and converts each object entry to an Othercharge.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Othercharge
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

class ListOtherchargeConverter {
    @TypeConverter
    fun fromOtherchargeList(otherchargeList: List<Othercharge>?): String? {
        return otherchargeList?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.toJson(it)
        }
    }

    @TypeConverter
    fun toOtherchargeList(otherchargeList: String?): List<Othercharge>? {
        return otherchargeList?.let {
            val parser = JsonParser()
            val array = parser.parse(otherchargeList).asJsonArray
            val lst = arrayListOf<Othercharge>()
            for (item in array) {
                // Null entries are left out, so [obj, null] yields a one-element list. A
                // non-object entry makes asJsonObject throw.
                if (!item.isJsonNull) {
                    val othercharge: Othercharge = item.asJsonObject.let { it1 ->
                        val gson = GsonBuilder().serializeNulls().create()
                        gson.fromJson(it1, Othercharge::class.java)
                    }
                    lst.add(othercharge)
                }
            }
            return@let lst
        }
    }
}
