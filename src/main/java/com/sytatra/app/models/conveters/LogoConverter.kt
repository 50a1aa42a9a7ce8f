/*
 * Lets Room keep a Logo in a text column as Gson JSON and rebuild it. A null value converts to
 * null both ways.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.designs.Logo
import com.google.gson.GsonBuilder

class LogoConverter {
    @TypeConverter
    fun fromLogo(logo: Logo?): String? {
        return logo?.let {
            val gson = GsonBuilder().serializeNulls().create()
            // Serializes against the declared Logo type, with null fields written out explicitly.
            gson.toJson(it, Logo::class.java)
        }
    }

    @TypeConverter
    fun toLogo(logo: String?): Logo? {
        return logo?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.fromJson(it, Logo::class.java)
        }
    }
}
