/*
 * Room type converter for the app's own Exception model class (imported from models.subs, not
 * kotlin.Exception) to and from JSON text; null values pass straight through.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Exception
import com.google.gson.GsonBuilder

class ExceptionConverter {
    @TypeConverter
    fun fromException(exception: Exception?): String?{
        exception ?: return null
        return GsonBuilder().serializeNulls().create().toJson(exception, Exception::class.java)
    }

    @TypeConverter
    fun toException(exception: String?): Exception? {
        exception ?: return null
        return GsonBuilder().serializeNulls().create().fromJson(exception, Exception::class.java)
    }
}
