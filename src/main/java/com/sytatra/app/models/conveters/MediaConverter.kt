/*
 * Writes a Media to a JSON string for one Room column and parses it back. Null input gives null in
 * both directions.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.Media
import com.google.gson.GsonBuilder

class MediaConverter {
    @TypeConverter
    fun fromMedia(media: Media?): String? {
        return media?.let {
            val gson = GsonBuilder().serializeNulls().create()
            // serializeNulls keeps null fields as explicit JSON nulls in the stored text.
            gson.toJson(it, Media::class.java)
        }
    }

    @TypeConverter
    fun toMedia(media: String?): Media? {
        return media?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.fromJson(it, Media::class.java)
        }
    }
}
