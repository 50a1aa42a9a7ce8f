/*
 * Converts a Watermark to and from Gson JSON so Room can keep it in one text column. Both methods
 * take and return non-null values only.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.designs.Watermark
import com.google.gson.GsonBuilder

class WatermarkConverter {
    @TypeConverter
    fun fromWatermark(watermark: Watermark): String {
        return watermark.let {
            val gson = GsonBuilder().serializeNulls().create()
            // Null fields of the Watermark appear in the stored JSON as explicit nulls.
            gson.toJson(it, Watermark::class.java)
        }
    }

    @TypeConverter
    fun toWatermark(watermark: String): Watermark {
        return watermark.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.fromJson(it, Watermark::class.java)
        }
    }
}
