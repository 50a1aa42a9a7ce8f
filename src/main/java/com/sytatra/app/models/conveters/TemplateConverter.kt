/*
 * Writes a Template to a JSON string for one Room column and parses it back. Both methods accept
 * and return non-null values only.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.designs.Template
import com.google.gson.GsonBuilder

class TemplateConverter {
    @TypeConverter fun fromTemplate(template: Template): String {
        return template.let {
            val gson = GsonBuilder().serializeNulls().create()
            // Serializes against the declared Template type and writes null fields as JSON nulls.
            gson.toJson(it, Template::class.java)
        }
    }

    @TypeConverter fun toTemplate(template: String): Template {
        return template.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.fromJson(it, Template::class.java)
        }
    }
}
