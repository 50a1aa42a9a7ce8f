/*
 * Stores a list of Reminder in one text column as JSON and rebuilds it element by element. Null
 * converts to null in both directions. Writing hands the whole list to Gson. Reading parses the
 * array and maps each object entry to a Reminder.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Reminder
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

class ListReminderConverter {
    @TypeConverter
    fun fromReminderList(reminderList: List<Reminder>?): String? {
        return reminderList?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.toJson(it)
        }
    }

    @TypeConverter
    fun toReminderList(reminderList: String?): List<Reminder>? {
        return reminderList?.let {
            val parser = JsonParser()
            val array = parser.parse(reminderList).asJsonArray
            val lst = arrayListOf<Reminder>()
            for (item in array) {
                // JSON nulls are skipped, so [obj, null, obj] gives two reminders. Non-object
                // entries make asJsonObject throw.
                if (!item.isJsonNull) {
                    val reminder: Reminder = item.asJsonObject.let { it1 ->
                        val gson = GsonBuilder().serializeNulls().create()
                        gson.fromJson(it1, Reminder::class.java)
                    }
                    lst.add(reminder)
                }
            }
            return@let lst
        }
    }
}
