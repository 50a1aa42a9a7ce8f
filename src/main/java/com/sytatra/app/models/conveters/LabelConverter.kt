/*
 * Room type converter that stores a Label as JSON text and parses it back, creating a
 * null-serializing Gson on each call.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Label
import com.google.gson.GsonBuilder

class LabelConverter {
    @TypeConverter
    fun fromLabel(label: Label): String{
        return GsonBuilder().serializeNulls().create().toJson(label, Label::class.java)
    }

    @TypeConverter
    fun toLabel(label: String): Label {
        return GsonBuilder().serializeNulls().create().fromJson(label, Label::class.java)
    }
}
