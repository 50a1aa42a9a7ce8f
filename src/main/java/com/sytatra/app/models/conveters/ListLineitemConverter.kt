/*
 * Turns a list of Lineitem into a JSON array string for Room and back. Both methods take and
 * return non-null values only. Reading parses the text as an array and deserializes each object
 * entry on its own.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Lineitem
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

class ListLineitemConverter {
    @TypeConverter
    fun fromLineitemList(lineitemList: List<Lineitem>): String {
        return lineitemList.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.toJson(it)
        }
    }

    @TypeConverter
    fun toLineitemList(lineitemList: String): List<Lineitem> {
        return lineitemList.let {
            val parser = JsonParser()
            val array = parser.parse(lineitemList).asJsonArray
            val lst = arrayListOf<Lineitem>()
            for (item in array) {
                // Skips JSON null entries, so the list read back can be shorter than the stored
                // array. Text that is not an array, or entries that are not objects, make the
                // parse calls throw.
                if (!item.isJsonNull) {
                    val lineitem: Lineitem = item.asJsonObject.let { it1 ->
                        val gson = GsonBuilder().serializeNulls().create()
                        gson.fromJson(it1, Lineitem::class.java)
                    }
                    lst.add(lineitem)
                }
            }
            return@let lst
        }
    }
}
