/*
 * Room type converter between a nullable Button and JSON text; a null on either side returns null
 * straight away, so a null column round-trips as null without reaching Gson.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.designs.Button
import com.google.gson.GsonBuilder

class ButtonConverter {
    @TypeConverter
    fun fromButton(button: Button?): String?{
        button ?: return null
        return GsonBuilder().serializeNulls().create().toJson(button, Button::class.java)
    }

    @TypeConverter
    fun toButton(button: String?): Button? {
        button ?: return null
        return GsonBuilder().serializeNulls().create().fromJson(button, Button::class.java)
    }
}
