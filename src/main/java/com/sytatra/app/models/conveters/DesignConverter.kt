/*
 * Room type converter that stores a Design as JSON text and parses it back, building a new
 * null-serializing Gson on every call.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Design
import com.google.gson.GsonBuilder

class DesignConverter {
    @TypeConverter
    fun fromDesign(design: Design): String{
        return GsonBuilder().serializeNulls().create().toJson(design, Design::class.java)
    }

    @TypeConverter
    fun toDesign(design: String): Design {
        return GsonBuilder().serializeNulls().create().fromJson(design, Design::class.java)
    }
}
